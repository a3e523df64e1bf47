package com.google.android.gms.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Google Mobile Ads SDK's owner of a timed task: r() gives its background
 * executor, whose a(Runnable) runs a task off the main thread.
 */
public final class Gl {

    private final Executor executor = Executors.newSingleThreadExecutor();

    public Gl r() {
        return this;
    }

    public void a(Runnable task) {
        executor.execute(task);
    }
}
