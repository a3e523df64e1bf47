/*
 * Splash screen that checks connectivity first. With no network it shows a dialog whose button
 * exits the app. Otherwise it waits SPLASH_TIME_OUT milliseconds, then ShowAdRunnable loads a
 * Facebook interstitial, and InterstitialAdListener moves on to MA once the ad fails or is
 * dismissed. Pending handler callbacks are cleared in onDestroy.
 */
package com.galrirex.shivaringtonesnew;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

public class SSA extends Activity {
   private static int SPLASH_TIME_OUT = 2000;

    com.facebook.ads.InterstitialAd interstitialAd;
    private Handler handler = new Handler();

    public AlertDialog.Builder buildNoInternetDialog(Context context) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("No Internet connection.");
        alertDialogBuilder.setMessage("You have no internet connection");
        alertDialogBuilder.setPositiveButton("Ok", new ExitDialogListener(this));
        return alertDialogBuilder;
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isAvailable = false;
        // Both the active network and a Wi-Fi or mobile network must be connected or connecting;
        // any other active transport reports false.
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            android.net.NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting())){
                isAvailable = true;
            }
        }
        return isAvailable;
    }

    /**
     * Posted to the main-thread Handler, so interstitialAd.loadAd() runs on the UI thread.
     */
    class ShowAdRunnable implements Runnable {
        @Override
        public void run() {
            interstitialAd.loadAd();
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ss);

        interstitialAd = new com.facebook.ads.InterstitialAd(SSA.this, getString(R.string.fb_intersial));

        if(!isNetworkAvailable(SSA.this)){
            buildNoInternetDialog(SSA.this).show();
        }else{
            handler.postDelayed(new ShowAdRunnable(), SPLASH_TIME_OUT);
        }

        // Registering the listener after the post still comes before loadAd, since the runnable
        // cannot run on this main thread until onCreate returns.
        interstitialAd.setAdListener(new InterstitialAdListener(this));
    }



    @Override
    public void onDestroy(){
        // Drops the pending ShowAdRunnable so loadAd is not called after the activity is gone, for
        // example when back is pressed within the 2000 ms delay.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
