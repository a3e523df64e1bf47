package com.google.android.gms.internal;

import android.os.Parcelable;

/**
 * Stand-in for the Google Mobile Ads SDK's base of its parcels.
 */
public abstract class AbstractSafeParcelable implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
