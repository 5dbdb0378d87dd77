/*
 * Starts every launcher entry through Start.launch and checks that exactly three screens come up.
 * Each screen must still be running and hold an adView, and together they must be the theme list,
 * the layout list and the privacy policy screen.
 */
package com.apps.uearbic_alksakybord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void eachLauncherEntryStartsItsScreen() throws Exception {
        List<Class<?>> started = new ArrayList<>();
        for (Activity screen : Start.launch()) {
            // A screen that called finish during setup would report true here.
            assertFalse(screen.isFinishing());
            assertNotNull(screen.findViewById(R.id.adView));
            started.add(screen.getClass());
        }
        // This is checked apart from the set comparison below, which a fourth, repeated entry
        // would still pass.
        assertEquals(3, started.size());
        assertEquals(Set.of(Main_ThemActivity.class, TypeActivity.class, Privacy_Policy_Activity.class), Set.copyOf(started));
    }
}
