package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

/**
 * Stand-in for the Google Mobile Ads SDK: the options of a native ad request.
 */
public final class NativeAdOptions {

    private final int adChoicesPlacement;
    private final int imageOrientation;
    private final VideoOptions videoOptions;
    private final boolean requestMultipleImages;
    private final boolean returnUrlsForImageAssets;

    /**
     * Takes every option at once, whereas the real class is built through its Builder.
     */
    public NativeAdOptions(int adChoicesPlacement, int imageOrientation, VideoOptions videoOptions, boolean requestMultipleImages,
            boolean returnUrlsForImageAssets) {
        this.adChoicesPlacement = adChoicesPlacement;
        this.imageOrientation = imageOrientation;
        this.videoOptions = videoOptions;
        this.requestMultipleImages = requestMultipleImages;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
    }

    public int getAdChoicesPlacement() {
        return adChoicesPlacement;
    }

    public int getImageOrientation() {
        return imageOrientation;
    }

    /** The video options, or null. */
    public VideoOptions getVideoOptions() {
        return videoOptions;
    }

    public boolean shouldRequestMultipleImages() {
        return requestMultipleImages;
    }

    public boolean shouldReturnUrlsForImageAssets() {
        return returnUrlsForImageAssets;
    }
}
