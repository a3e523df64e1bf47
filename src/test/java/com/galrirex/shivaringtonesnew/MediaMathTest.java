/*
 * Checks MediaMath's formatting and percentages against worked values.
 */
package com.galrirex.shivaringtonesnew;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MediaMathTest {

    private final MediaMath math = new MediaMath();

    @Test
    public void formatsDurationsWithHoursOnlyWhenThereAreAny() {
        // 3725000 ms is 1 h 2 min 5 s, while 754999 ms drops its 999 ms and shows 12:34.
        assertEquals("1:02:05", math.formatDuration(3725000));
        assertEquals("01:05", math.formatDuration(65000));
        assertEquals("12:34", math.formatDuration(754999));
    }

    @Test
    public void percentAndScalingWorkInWholeSeconds() {
        // In whole seconds, 45 of 90 is 50 percent, and half of 7 s is 3 s in integer terms,
        // giving 3000 ms.
        assertEquals(50, math.percentOf(45500, 90999));
        assertEquals(3000, math.scaleByPercent(50, 7500));
    }
}
