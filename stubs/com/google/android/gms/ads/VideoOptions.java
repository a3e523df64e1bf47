package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK: the video options of a native ad request.
 */
public final class VideoOptions {

    private final boolean startMuted;

    /**
     * Made directly here, whereas the real class is built through its Builder.
     */
    public VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    /** Whether videos start muted. */
    public boolean getStartMuted() {
        return startMuted;
    }
}
