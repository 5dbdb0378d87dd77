// Stand-in for Facebook Audience Network's banner view: an empty view whose loadAd() reports the
// ad loaded to the listener set then. It shows no ads and makes no network call.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {

    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            // This loads instantly; the real loadAd fetches asynchronously.
            listener.onAdLoaded(this);
        }
    }

    public void destroy() {
        listener = null;
    }
}
