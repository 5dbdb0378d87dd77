package com.apps.uearbic_alksakybord;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric as the launcher would and prints what each screen shows:
 * {@code mvn -q test -Dtest=Start}. The tests start the screens and reach list rows
 * through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Starts every MAIN/LAUNCHER entry that the manifest declares, in the PackageManager's order. */
    static List<Activity> launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<Activity> screens = new ArrayList<>();
        for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(main, 0)) {
            // Each entry is targeted by class name. FLAG_ACTIVITY_NEW_TASK is set because a
            // launcher starts activities from outside any task.
            Intent intent = new Intent(main).setClassName(app, entry.activityInfo.name)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // asSubclass throws ClassCastException if a launcher entry is not an Activity.
            Class<? extends Activity> screen = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
            // setup() takes the screen through create, start, resume and visible, so its views are
            // attached and laid out.
            screens.add(Robolectric.buildActivity(screen, intent).setup().get());
        }
        return screens;
    }

    /** Scrolls the list to a position and returns that row's view, laid out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Idling runs the layout that the scroll requested. Without it the holder below is null
        // and itemView throws.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void start() throws Exception {
        for (Activity screen : launch()) {
            System.out.println("== " + screen.getTitle() + " (" + screen.getLocalClassName() + ")");
            print(screen.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // RecyclerView is tested before ViewGroup, which it also is, so every row prints, not only
        // the attached ones.
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // Rows are numbered from 1.
                System.out.print("  " + (i + 1) + ".");
                print(row(list, i));
            }
        } else if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
