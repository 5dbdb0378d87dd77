/*
 * Opens the privacy policy screen and checks what it shows. The policy text must appear exactly
 * once, and the banner container must start with an AdView from com.facebook.ads. The native
 * banner container must hold one banner whose AdChoices area, call-to-action and click wiring
 * match the expectations below.
 */
package com.apps.uearbic_alksakybord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void showsPolicyBannersAndNativeBanner() {
        Activity screen = Robolectric.setupActivity(Privacy_Policy_Activity.class);
        ArrayList<View> policy = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(policy,
                screen.getString(R.string.privacy_policy_text), View.FIND_VIEWS_WITH_TEXT);
        // Searches the whole window, so a second copy of the policy string anywhere on screen
        // fails this.
        assertEquals(1, policy.size());
        assertTrue(((ViewGroup) screen.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);

        // The inflated fb_native_bannerads replaces the rendered template: the ad shows once.
        ViewGroup container = screen.findViewById(R.id.native_banner_ad_container);
        assertEquals(1, container.getChildCount());
        View banner = container.getChildAt(0);
        ViewGroup adChoices = banner.findViewById(R.id.ad_choices_container);
        assertTrue(adChoices.getChildAt(0) instanceof AdChoicesView);
        View callToAction = banner.findViewById(R.id.native_ad_call_to_action);
        // INVISIBLE, unlike GONE, keeps the view's space in the layout, so a screen that sets GONE
        // fails here.
        assertEquals(View.INVISIBLE, callToAction.getVisibility());
        // The shown NativeBannerAd.registerViewForInteraction sets a click listener on each view
        // in its list. The call-to-action and the title must therefore be passed in that list, and
        // the social context must be left out of it.
        assertTrue(callToAction.hasOnClickListeners());
        assertTrue(banner.findViewById(R.id.native_ad_title).hasOnClickListeners());
        assertFalse(banner.findViewById(R.id.native_ad_social_context).hasOnClickListeners());
    }
}
