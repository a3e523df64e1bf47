package com.galrirex.shivaringtonesnew;

/**
 * Helper
 */
public class MediaMath {

    /**
     * Truncates to whole seconds before and after scaling. For example, 50 percent of 7500 ms
     * becomes 7 s, then 3.5, then 3, giving 3000. A percent above 100 gives more than the
     * duration.
     */
    public int scaleByPercent(int p_percent, int p_duration)
    {
        p_duration = ( p_duration / 1000 );

        return (int)( ( (double)p_percent / 100 ) * p_duration ) * 1000;
    }


    /**
     * Both values are truncated to whole seconds first. For example, 45500 of 90999 becomes 45 of
     * 90, which is 50. If p_max is under 1000 the divisor is 0: a positive current gives Infinity,
     * which the int cast clamps to Integer.MAX_VALUE, and a zero current gives NaN, which becomes 0.
     */
    public int percentOf( long p_current , long p_max)
    {
        double currentSeconds = (int)(p_current/1000);
        double maxSeconds = (int)(p_max/1000);

        return (int)((currentSeconds/maxSeconds)*100);
    }

    /**
     * The hours part appears only when nonzero, while minutes and seconds are always two digits.
     * For example, 3725000 gives "1:02:05" and 65000 gives "01:05".
     */
    public String formatDuration( long p_duration )
    {
        String durationString;

        int p_hours = (int)(p_duration / 3600000);
        long p_remaining_minutes_millis = (p_duration % 3600000);
        int p_minutes = (int)(p_remaining_minutes_millis / 60000);
        long p_remaining_seconds_millis = (p_remaining_minutes_millis % 60000);
        int p_seconds = (int)(p_remaining_seconds_millis / 1000);


        String zero = "";
        String time_separator = ":";

        if ( p_hours > 0 ) {
            durationString = "" + p_hours + time_separator;
        } else {
            durationString = "";
        }

        if ( p_seconds < 10 )
            zero = "0";
        else
            zero = "";

        if ( p_minutes < 10 ) {
            durationString = "" + durationString + "0" + p_minutes + time_separator + zero + p_seconds;
        } else {
            durationString = "" +durationString + p_minutes + time_separator + zero + p_seconds;
        }

        return durationString;
    }

}
