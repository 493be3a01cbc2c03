// Stand-in for the Facebook Audience Network SDK, which does not resolve here; an ad service is
// not rebuilt. Only what Quiz_Fruit20 calls is here.
package com.facebook.ads;

/** The error handed to InterstitialAdListener.onError; this stand-in never fails. */
public class AdError {
}
