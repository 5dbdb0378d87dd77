/*
 * Drives the theme list and the layout list under Robolectric. Each test opens one screen and
 * either checks every card's name and image, or taps a card and presses its dialog's positive
 * button. Pressing it must show the toast "Theme Applied", write the chosen name under one key of
 * the "Theme" preferences while leaving the other key unset, and call System.exit with status 1.
 * The helpers build on each other: apply reaches a card through Start.row, checks images with
 * assertShows and catches the exit with exitStatus.
 */
package com.apps.uearbic_alksakybord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.security.Permission;

/** The theme list and the layout list, and applying a card from each. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    @Test
    public void themeListShowsTwelveThemesWithTheirImages() throws Exception {
        // Names and drawables are matched by index, so both arrays must follow the adapter's
        // order.
        assertRows(Robolectric.setupActivity(Main_ThemActivity.class),
                new String[] {"Default Theme", "Light Gray Theme", "Colorful Theme", "Leaves Colorful Theme",
                        "Sunset Theme", "Evening Theme", "Blue Drops Theme", "Stars Galaxy Theme", "Love Theme",
                        "Night Theme", "Office Theme", "Rain Theme"},
                new int[] {R.drawable.default_keyboard, R.drawable.lightgray_keyboard, R.drawable.russiankeyboard1,
                        R.drawable.russiankeyboard2, R.drawable.russiankeyboard3, R.drawable.russiankeyboard4,
                        R.drawable.blue_drop_keyboard, R.drawable.galaxy_keyboard, R.drawable.love_keyboard,
                        R.drawable.night_keyboard, R.drawable.office_keyboard, R.drawable.rain_keyboard});
    }

    @Test
    public void applyThemeSavesItsNameAsCurrentThemeAndExits() throws Exception {
        Activity screen = Robolectric.setupActivity(Main_ThemActivity.class);
        // Position 1 is the second card, Light Gray Theme, so its dialog must preview
        // lightgray_keyboard, the same drawable as that row.
        assertEquals(1, apply(screen, 1, R.drawable.lightgray_keyboard, "Apply Theme"));
        SharedPreferences theme = screen.getSharedPreferences("Theme", Context.MODE_PRIVATE);
        assertEquals("Light Gray Theme", theme.getString("CurrentTheme", null));
        // Applying a theme must leave the layout key unset, so the two pickers keep separate
        // choices in one preferences file.
        assertNull(theme.getString("standard", null));
    }

    @Test
    public void layoutListShowsBothLayoutsAndLoadsAnInterstitial() throws Exception {
        Activity screen = Robolectric.setupActivity(TypeActivity.class);
        assertRows(screen, new String[] {"Standard Keyboard", "Linear Keyboard"},
                new int[] {R.drawable.standard, R.drawable.linear});
        Object adapter = ((RecyclerView) screen.findViewById(R.id.themeRecycler)).getAdapter();
        // The interstitial is read by reflection, with setAccessible bypassing access checks, so
        // renaming FcBinterstitialAd in the adapter fails this test at getDeclaredField.
        Field field = Theem_RecyclerViewAdapter.class.getDeclaredField("FcBinterstitialAd");
        field.setAccessible(true);
        InterstitialAd interstitial = (InterstitialAd) field.get(adapter);
        // For example, YOUR_PLACEMENT_ID_4 matches and YOUR_PLACEMENT_ID_7 does not. In the shown
        // InterstitialAd, isAdLoaded turns true only after loadAd has run.
        assertTrue(interstitial.getPlacementId().matches("YOUR_PLACEMENT_ID_[1-6]"));
        assertTrue(interstitial.isAdLoaded());
    }

    @Test
    public void applyLayoutSavesItsNameAsStandardAndExits() throws Exception {
        Activity screen = Robolectric.setupActivity(TypeActivity.class);
        assertEquals(1, apply(screen, 1, R.drawable.linear, "Apply Layout"));
        SharedPreferences theme = screen.getSharedPreferences("Theme", Context.MODE_PRIVATE);
        assertEquals("Linear Keyboard", theme.getString("standard", null));
        // This mirrors the theme test: applying a layout must not touch CurrentTheme.
        assertNull(theme.getString("CurrentTheme", null));
    }

    private static void assertRows(Activity screen, String[] names, int[] images) throws Exception {
        RecyclerView list = screen.findViewById(R.id.themeRecycler);
        // The count is checked first, so an extra or missing row fails here rather than inside the
        // loop.
        assertEquals(names.length, list.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            // Start.row scrolls to each position and idles the looper, so cards below the visible
            // area still get a view holder.
            View row = Start.row(list, i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.themeName)).getText().toString());
            assertShows(row.findViewById(R.id.themeimage), images[i]);
        }
    }

    /** Taps a card, checks its dialog's preview and button, presses it and returns the exit status. */
    private static int apply(Activity screen, int position, int image, String label) throws Exception {
        Start.row(screen.findViewById(R.id.themeRecycler), position).performClick();
        // The latest dialog must be an androidx AlertDialog opened by the click, or the cast
        // fails.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertShows(dialog.findViewById(R.id.dialog_imageview), image);
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(label, button.getText().toString());
        int status = exitStatus(button);
        // The toast is still read after the exit is intercepted, so the screen must show it before
        // calling System.exit.
        assertEquals("Theme Applied", ShadowToast.getTextOfLatestToast());
        return status;
    }

    /** Waits for Glide, which decodes on its own threads, and compares the image with the drawable. */
    private static void assertShows(ImageView view, int drawable) throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, about five seconds in all, idling the main
        // looper each time so that a result posted back from Glide is delivered; if the image
        // never arrives, the cast below fails on null.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only the top-left pixel is compared, with the expected bitmap decoded through the view's
        // own resources.
        int expected = BitmapFactory.decodeResource(view.getResources(), drawable).getPixel(0, 0);
        assertEquals(expected, ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0));
    }

    /** Clicks the button and returns the status that System.exit is called with. */
    private static int exitStatus(View button) {
        // Extends SecurityException because checkExit reports a refusal by throwing one, which
        // then propagates out of System.exit to the catch below.
        class Exit extends SecurityException {
            final int status;

            Exit(int status) {
                this.status = status;
            }
        }
        System.setSecurityManager(new SecurityManager() {
            // Permits every other permission check, so only the exit is intercepted and the test
            // can still swap the manager out again.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new Exit(status);
            }
        });
        try {
            button.performClick();
            // Idling runs any posted task, so an exit made from posted work is caught as well.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (Exit exit) {
            return exit.status;
        } finally {
            // Runs on every path, so later tests and the JVM can exit normally.
            System.setSecurityManager(null);
        }
        // This line is reached only when neither the click nor the posted work called System.exit.
        throw new AssertionError("the process did not exit");
    }
}
