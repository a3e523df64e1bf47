package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK, which is not rebuilt here: an ad, as handed to listeners.
 */
public interface Ad {
}
