/*
 * Writes NativeAdOptionsParcel objects into a Parcel and reads them back through CREATOR, checking
 * that every field survives, both with and without video options.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdOptionsParcelTest {

    private static NativeAdOptionsParcel roundTrip(NativeAdOptionsParcel options) {
        Parcel parcel = Parcel.obtain();
        options.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it must be rewound before reading.
        parcel.setDataPosition(0);
        NativeAdOptionsParcel read = NativeAdOptionsParcel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void keepsAllFieldsThroughAParcelWithAndWithoutVideoOptions() {
        // As the checks show, the arguments map to adChoicesPlacement 2, imageOrientation 1, no
        // video options, multiple images true and URLs false.
        NativeAdOptionsParcel read = roundTrip(new NativeAdOptionsParcel(new NativeAdOptions(2, 1, null, true, false)));
        // The 3 comes from the constructor that takes NativeAdOptions, not from these options.
        assertEquals(3, read.versionCode);
        assertEquals(false, read.shouldReturnUrlsForImageAssets);
        assertEquals(1, read.imageOrientation);
        assertEquals(true, read.shouldRequestMultipleImages);
        assertEquals(2, read.adChoicesPlacement);
        assertNull(read.videoOptions);

        // Here 0, 2, muted video, false and true come back as placement 0, orientation 2, multiple
        // images false and URLs true.
        read = roundTrip(new NativeAdOptionsParcel(new NativeAdOptions(0, 2, new VideoOptions(true), false, true)));
        assertEquals(true, read.shouldReturnUrlsForImageAssets);
        assertEquals(2, read.imageOrientation);
        assertEquals(false, read.shouldRequestMultipleImages);
        assertEquals(0, read.adChoicesPlacement);
        assertTrue(read.videoOptions.startMuted);
    }
}
