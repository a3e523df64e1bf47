package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK: an ad error. With no ad network here, it is "no fill".
 */
public class AdError {
}
