package com.google.android.gms.internal;

import android.os.Looper;

final class Il implements Runnable {

    private Hl a;

    Il(Hl hl) {
        a = hl;
    }

    @Override
    public final void run() {
        // Must not run on the main thread; hand off to the owner's executor instead
        if (Looper.myLooper() == Looper.getMainLooper()) {
            a.b.r().a(this);
            return;
        }
        
        // c is read before a.a(0L) is called, so the check below sees the state from before that
        // call.
        boolean c = a.c();
        a.a(0L);

        // a.b() runs only when both the earlier reading of c and a.e are true.
        if (c && a.e)
            a.b();
    }

}
