// Stand-in for the Facebook Audience Network SDK, which does not resolve here; an ad service is
// not rebuilt. There is no ad network here: loadAd serves a blank ad at once, and show only tells
// the listener that it was displayed; destroy drops the ad and its listener.
package com.facebook.ads;

import android.content.Context;

import java.util.EnumSet;

/** A full-screen ad for one placement id. */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * Context and placement id are ignored here.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads at once here, whereas the SDK fetches over the network and calls back later.
     */
    public void loadAd(EnumSet<CacheFlag> cacheFlags) {
        loaded = true;
        if (listener != null) listener.onAdLoaded(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    /** Drops the listener and the loaded ad, so the ad holds on to nothing after its screen is gone. */
    public void destroy() {
        listener = null;
        loaded = false;
    }

    public boolean show() {
        if (!loaded) return false;
        if (listener != null) listener.onInterstitialDisplayed(this);
        return true;
    }
}
