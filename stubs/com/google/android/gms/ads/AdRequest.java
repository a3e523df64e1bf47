package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK: an ad request, made by its {@link Builder}.
 */
public class AdRequest {

    public static class Builder {

        /**
         * Builds an empty request, because this builder takes no settings, unlike the real one.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
