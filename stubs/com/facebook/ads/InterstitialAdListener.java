// Stand-in for the Facebook Audience Network SDK, which does not resolve here; an ad service is
// not rebuilt. Only what Quiz_Fruit20 calls is here.
package com.facebook.ads;

/** The callbacks of an InterstitialAd. */
public interface InterstitialAdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    /**
     * Declared directly here; in the SDK these four come from AdListener.
     */
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
