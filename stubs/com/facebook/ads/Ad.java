// Stand-in for the Facebook Audience Network SDK, which does not resolve here; an ad service is
// not rebuilt. Only what Quiz_Fruit20 calls is here.
package com.facebook.ads;

/** An ad that the listener callbacks report on. */
public interface Ad {
}
