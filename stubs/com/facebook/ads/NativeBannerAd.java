// Stand-in for Facebook Audience Network's native banner: an ad with no text and no call to action
// whose loadAd() reports it loaded to the listener set then. It makes no network call.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd implements Ad {

    private NativeAdListener listener;
    private List<View> clickableViews;

    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    /**
     * These are fixed blanks; the real getters return the loaded ad's text.
     */
    public String getAdCallToAction() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    /** Sends clicks on the given views to the listener as ad clicks. */
    public void registerViewForInteraction(View adView, AdIconView iconView, List<View> views) {
        unregisterView();
        clickableViews = views;
        for (View view : views) {
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(this);
                }
            });
        }
    }

    public void unregisterView() {
        if (clickableViews != null) {
            for (View view : clickableViews) {
                view.setOnClickListener(null);
            }
            clickableViews = null;
        }
    }

    public void destroy() {
        unregisterView();
        listener = null;
    }
}
