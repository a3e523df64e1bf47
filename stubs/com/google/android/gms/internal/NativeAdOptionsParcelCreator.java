/*
 * Decodes a length-prefixed run of int id/value pairs into a NativeAdOptionsParcel; fields that
 * never appear stay zero, false or null.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Google Mobile Ads SDK's reader of {@link NativeAdOptionsParcel}: reads back what
 * NativeAdOptionsParcel.writeToParcel wrote through {@link SafeParcelWriter}.
 */
public final class NativeAdOptionsParcelCreator implements Parcelable.Creator<NativeAdOptionsParcel> {

    @Override
    public NativeAdOptionsParcel createFromParcel(Parcel parcel) {
        int versionCode = 0, imageOrientation = 0, adChoicesPlacement = 0;
        boolean shouldReturnUrls = false, shouldRequestMultipleImages = false;
        VideoOptionsParcel videoOptions = null;
        int end = parcel.readInt() + parcel.dataPosition();
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            int value = parcel.readInt();
            switch (id) {
            case 1: versionCode = value; break;
            case 2: shouldReturnUrls = value != 0; break;
            case 3: imageOrientation = value; break;
            case 4: shouldRequestMultipleImages = value != 0; break;
            case 5: adChoicesPlacement = value; break;
            case 6: videoOptions = value != 0 ? VideoOptionsParcel.CREATOR.createFromParcel(parcel) : null; break;
            }
        }
        return new NativeAdOptionsParcel(versionCode, shouldReturnUrls, imageOrientation, shouldRequestMultipleImages,
                adChoicesPlacement, videoOptions);
    }

    @Override
    public NativeAdOptionsParcel[] newArray(int size) {
        return new NativeAdOptionsParcel[size];
    }
}
