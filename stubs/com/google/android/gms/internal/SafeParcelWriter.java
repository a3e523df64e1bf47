package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Google Mobile Ads SDK's parcel writer. An object is a length followed by its
 * fields; each field is its id followed by its value.
 */
public final class SafeParcelWriter {

    private SafeParcelWriter() {
    }

    /** Opens an object's header and returns where its fields start. */
    public static int beginObjectHeader(Parcel parcel) {
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Closes the object whose fields started at start, writing their length into its header. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        // The id and value are two plain ints here; the real writer puts the id and field size
        // into one header int.
        parcel.writeInt(id);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    /** Writes a Parcelable field after a presence flag; a null one is left out unless writeNull. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null && !writeNull)
            return;
        // Presence is marked with a boolean field, whereas the real writer records the length of
        // the parcelable's data.
        writeBoolean(parcel, id, value != null);
        if (value != null)
            value.writeToParcel(parcel, flags);
    }
}
