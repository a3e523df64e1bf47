package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.VideoOptions;

/**
 * Stand-in for the Google Mobile Ads SDK's parcel of video options.
 */
public final class XG extends fk {

    public static final Parcelable.Creator<XG> CREATOR = new Parcelable.Creator<XG>() {
        @Override
        public XG createFromParcel(Parcel parcel) {
            return new XG(new VideoOptions(parcel.readInt() != 0));
        }

        @Override
        public XG[] newArray(int size) {
            return new XG[size];
        }
    };

    /** Whether videos start muted. */
    public final boolean a;

    public XG(VideoOptions options) {
        a = options.a;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(a ? 1 : 0);
    }
}
