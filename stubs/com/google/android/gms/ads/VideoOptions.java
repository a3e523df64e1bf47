package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK: the video options of a native ad request.
 */
public final class VideoOptions {

    /** Whether videos start muted. */
    public final boolean a;

    public VideoOptions(boolean startMuted) {
        a = startMuted;
    }
}
