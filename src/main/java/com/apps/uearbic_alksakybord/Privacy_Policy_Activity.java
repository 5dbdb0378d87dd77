/*
 * Shows the privacy_policy layout and fills it with three ads: a Google banner, a Facebook banner
 * and a Facebook native banner. The native banner is requested asynchronously. When it loads,
 * onAdLoaded first adds a stock rendered view, and inflateAd then clears the container and builds
 * a custom layout from the ad's fields, registering the title and the call-to-action for clicks.
 * Both Facebook ad objects are kept in fields so onDestroy can destroy them.
 */
package com.apps.uearbic_alksakybord;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

public class Privacy_Policy_Activity  extends Activity {



    AdView FcbadView;

    /*  facebook native */
    private NativeBannerAd nativeBannerAd;
    /**
     * Points at whichever ad view was added last: first the rendered template, then the custom
     * layout from inflateAd.
     */
    View NatBanrAdView;
    /**
     * Assigned only in inflateAd; onAdLoaded uses a local variable of the same name.
     */
    RelativeLayout nativeBannerAdContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy);


        com.google.android.gms.ads.AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        FCBshowBanner();
        // Both Facebook calls run after setContentView, since they look up containers in this
        // layout.
        FCBShowNativeBanner();


    }

    public void FCBShowNativeBanner() {

        // Stored in the field before loading, so onAdLoaded can compare it with the ad it
        // receives.
        nativeBannerAd = new NativeBannerAd(Privacy_Policy_Activity.this, getString(R.string.FCB_NativeBanner));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

                // A template view is rendered and added before the check below; inflateAd then
                // replaces it with the custom view, so the ad shows once.
                NatBanrAdView = NativeBannerAdView.render(Privacy_Policy_Activity.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
                // This local variable hides the field of the same name.
                RelativeLayout nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
                nativeBannerAdContainer.addView(NatBanrAdView);

                // Skips the custom layout if the callback is for a different ad object or the
                // field is null; in that case the template view added above stays.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        nativeBannerAd.setAdListener(nativeAdListener);
        // Request an ad
        nativeBannerAd.loadAd();


    }

    private void inflateAd(NativeBannerAd nativeBannerAd) {

        // Detaches any views registered by an earlier call, so the ad can be registered again on
        // the new layout.
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
        // Removes the template view added in onAdLoaded, or a custom layout from an earlier call.
        nativeBannerAdContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        NatBanrAdView = inflater.inflate(R.layout.fb_native_bannerads, nativeBannerAdContainer, false);
        nativeBannerAdContainer.addView(NatBanrAdView);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = NatBanrAdView.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeBannerAd, true);
        // Index 0 places the AdChoices icon first within its container.
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = NatBanrAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = NatBanrAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdSponsoredLabel = NatBanrAdView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = NatBanrAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = NatBanrAdView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when the ad has no call-to-action, so the other views
        // do not shift.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        nativeAdSponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The icon view receives the ad's icon; of the other views, only the title and the button
        // respond to clicks.
        nativeBannerAd.registerViewForInteraction(NatBanrAdView, nativeAdIconView, clickableViews);
    }

    public void FCBshowBanner() {
        // Kept in a field so onDestroy can release it.
        FcbadView = new AdView(Privacy_Policy_Activity.this, getString(R.string.FaceBook_Banner), AdSize.BANNER_HEIGHT_50);

        // banner_container must exist in the privacy_policy layout; themes_lay uses the same id.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(FcbadView);

        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        FcbadView.setAdListener(adListener);
        // Request an ad
        FcbadView.loadAd();
    }

    @Override
    protected void onDestroy() {
        FcbadView.destroy();
        // nativeBannerAd is created in onCreate through FCBShowNativeBanner, so it is set here
        // whether or not an ad ever loaded.
        nativeBannerAd.destroy();
        super.onDestroy();
    }

}
