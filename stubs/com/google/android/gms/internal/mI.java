package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Google Mobile Ads SDK's reader of {@link lI}: reads back what lI.writeToParcel
 * wrote through {@link ik}.
 */
public final class mI implements Parcelable.Creator<lI> {

    @Override
    public lI createFromParcel(Parcel parcel) {
        int a = 0, c = 0, e = 0;
        boolean b = false, d = false;
        XG f = null;
        int end = parcel.readInt() + parcel.dataPosition();
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            int value = parcel.readInt();
            switch (id) {
            case 1: a = value; break;
            case 2: b = value != 0; break;
            case 3: c = value; break;
            case 4: d = value != 0; break;
            case 5: e = value; break;
            case 6: f = value != 0 ? XG.CREATOR.createFromParcel(parcel) : null; break;
            }
        }
        return new lI(a, b, c, d, e, f);
    }

    @Override
    public lI[] newArray(int size) {
        return new lI[size];
    }
}
