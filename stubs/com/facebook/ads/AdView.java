package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the Audience Network SDK's banner: an empty view. A load answers, posted to the main
 * looper, "no fill" unless a test sets {@link l#fill}.
 */
public class AdView extends View implements a_2 {

    private c listener;

    public AdView(Context context, String placementId) {
        super(context);
    }

    public void a(c adListener) {
        listener = adListener;
    }

    public void b() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null)
                    return;
                if (l.fill)
                    listener.a(AdView.this);
                else
                    listener.a(AdView.this, new b_2());
            }
        });
    }
}
