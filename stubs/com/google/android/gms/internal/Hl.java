package com.google.android.gms.internal;

/**
 * Stand-in for the Google Mobile Ads SDK's timed task that {@link Il} runs: a(long) sets the time it
 * is due in, c() says whether one is set, and b() runs the task.
 */
public class Hl {

    /** The owner, whose executor runs {@link Il} off the main thread. */
    public final Gl b;
    /** Whether the task may run. */
    public boolean e;
    private final Runnable task;
    private long dueIn;

    public Hl(Gl owner, Runnable task) {
        b = owner;
        this.task = task;
    }

    public boolean c() {
        return dueIn != 0;
    }

    public void a(long time) {
        dueIn = time;
    }

    public void b() {
        task.run();
    }
}
