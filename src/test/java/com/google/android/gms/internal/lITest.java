package com.google.android.gms.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.b.d;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class lITest {

    private static lI roundTrip(lI options) {
        Parcel parcel = Parcel.obtain();
        options.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        lI read = lI.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void keepsAllFieldsThroughAParcelWithAndWithoutVideoOptions() {
        lI read = roundTrip(new lI(new d(2, 1, null, true, false)));
        assertEquals(3, read.a);
        assertEquals(false, read.b);
        assertEquals(1, read.c);
        assertEquals(true, read.d);
        assertEquals(2, read.e);
        assertNull(read.f);

        read = roundTrip(new lI(new d(0, 2, new VideoOptions(true), false, true)));
        assertEquals(true, read.b);
        assertEquals(2, read.c);
        assertEquals(false, read.d);
        assertEquals(0, read.e);
        assertTrue(read.f.a);
    }
}
