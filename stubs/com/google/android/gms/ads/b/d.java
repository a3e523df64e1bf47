package com.google.android.gms.ads.b;

import com.google.android.gms.ads.VideoOptions;

/**
 * Stand-in for the Google Mobile Ads SDK: the options of a native ad request.
 */
public final class d {

    private final int adChoicesPlacement;
    private final int imageOrientation;
    private final VideoOptions videoOptions;
    private final boolean requestMultipleImages;
    private final boolean returnUrlsForImageAssets;

    public d(int adChoicesPlacement, int imageOrientation, VideoOptions videoOptions, boolean requestMultipleImages,
            boolean returnUrlsForImageAssets) {
        this.adChoicesPlacement = adChoicesPlacement;
        this.imageOrientation = imageOrientation;
        this.videoOptions = videoOptions;
        this.requestMultipleImages = requestMultipleImages;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
    }

    public int a() {
        return adChoicesPlacement;
    }

    public int b() {
        return imageOrientation;
    }

    /** The video options, or null. */
    public VideoOptions c() {
        return videoOptions;
    }

    public boolean d() {
        return requestMultipleImages;
    }

    public boolean e() {
        return returnUrlsForImageAssets;
    }
}
