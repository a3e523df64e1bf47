package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK: an ad request, made by its builder {@link c_2.a_2}.
 */
public class c_2 {

    public static class a_2 {

        /** Builds the request. */
        public c_2 a() {
            return new c_2();
        }
    }
}
