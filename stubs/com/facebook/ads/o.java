package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK: an interstitial listener.
 */
public interface o extends c {

    /** The interstitial was displayed. */
    void d(a_2 ad);

    /** The interstitial was dismissed. */
    void e(a_2 ad);
}
