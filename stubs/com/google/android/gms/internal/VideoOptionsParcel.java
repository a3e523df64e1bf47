/*
 * Carries only the start-muted flag, written and read back as a single int, 1 or 0.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.VideoOptions;

/**
 * Stand-in for the Google Mobile Ads SDK's parcel of video options.
 */
public final class VideoOptionsParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<VideoOptionsParcel> CREATOR = new Parcelable.Creator<VideoOptionsParcel>() {
        @Override
        public VideoOptionsParcel createFromParcel(Parcel parcel) {
            return new VideoOptionsParcel(new VideoOptions(parcel.readInt() != 0));
        }

        @Override
        public VideoOptionsParcel[] newArray(int size) {
            return new VideoOptionsParcel[size];
        }
    };

    /** Whether videos start muted. */
    public final boolean startMuted;

    public VideoOptionsParcel(VideoOptions options) {
        startMuted = options.getStartMuted();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(startMuted ? 1 : 0);
    }
}
