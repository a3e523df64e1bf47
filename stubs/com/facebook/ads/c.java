package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK: an ad listener.
 */
public interface c {

    /** The ad loaded. */
    void a(a_2 ad);

    /** The ad failed to load. */
    void a(a_2 ad, b_2 adError);

    /** The ad was clicked. */
    void b(a_2 ad);

    /** The ad made an impression. */
    void c(a_2 ad);
}
