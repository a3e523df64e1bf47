/*
 * Shows the tracks in a grid built from the titles string array and the wallpaper drawables, and
 * passes the tapped position to MPA through the static selectedIndex before starting it. onCreate
 * inflates the layout before looking up the grid and banner container, then wires the adapter, the
 * click listener and an Audience Network banner whose listener is attached before the load begins.
 */
package com.galrirex.shivaringtonesnew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

/**
 * Main screen: a grid of the tracks, each with its wallpaper. Tapping one opens it in MPA.
 */
public class MA extends Activity {

    /**
     * The track MPA opens, set when a grid item is tapped.
     */
    static int selectedIndex;

    /**
     * Paired with the titles by position: position i shows wall(i+2), so position 0 shows wall02
     * and position 20 shows wall22.
     */
    private int[] wallpaperIds = {R.drawable.wall02, R.drawable.wall03, R.drawable.wall04, R.drawable.wall05, R.drawable.wall06,
            R.drawable.wall07, R.drawable.wall08, R.drawable.wall09, R.drawable.wall10,
            R.drawable.wall11, R.drawable.wall12, R.drawable.wall13, R.drawable.wall14,
            R.drawable.wall15, R.drawable.wall16, R.drawable.wall17, R.drawable.wall18,
            R.drawable.wall19, R.drawable.wall20, R.drawable.wall21, R.drawable.wall22};

    /**
     * An inner class so that it can build the Intent from MA.this.
     */
    class TrackClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Stored before the activity starts, so it already holds the tapped position, for
            // example 3, when MPA comes up.
            selectedIndex = position;
            startActivity(new Intent(MA.this, MPA.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.am);

        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(new ImageTextAdapter(this, getResources().getStringArray(R.array.titles), wallpaperIds));
        grid.setOnItemClickListener(new TrackClickListener());

        // On an Audience Network error, AdViewListener shows the Google banner instead.
        com.facebook.ads.AdView banner = new com.facebook.ads.AdView(this, getString(R.string.fb_banner));
        ((LinearLayout) findViewById(R.id.bannerContainer)).addView(banner);
        // The listener goes on before loadAd so that an error from this load reaches it.
        banner.setAdListener(new AdViewListener(this));
        banner.loadAd();
    }
}
