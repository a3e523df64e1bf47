/*
 * Runs Il over Hl tasks built with a due-in value and an enabled flag, once on the main thread and
 * otherwise on threads of its own. The list ran records the thread on which each task's runnable
 * ran.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class IlTest {

    private final List<Thread> ran = new ArrayList<>();

    private Hl task(long dueIn, boolean enabled) {
        // The runnable only records which thread ran it, so the size of ran counts the runs.
        Hl hl = new Hl(new Gl(), () -> ran.add(Thread.currentThread()));
        hl.a(dueIn);
        hl.e = enabled;
        return hl;
    }

    private static void runOffMainThread(Runnable runnable) throws InterruptedException {
        Thread thread = new Thread(runnable);
        thread.start();
        // join makes the run finish before the assertions read ran.
        thread.join();
    }

    @Test
    public void onTheMainThreadHandsItselfToTheExecutor() throws InterruptedException {
        Hl hl = task(5, true);
        new Il(hl).run();
        CountDownLatch done = new CountDownLatch(1);
        // Queues the latch countdown through hl.b.a and waits up to five seconds before checking
        // ran.
        hl.b.a(done::countDown);
        done.await(5, TimeUnit.SECONDS);
        assertEquals(1, ran.size());
        assertNotEquals(Looper.getMainLooper().getThread(), ran.get(0));
        assertFalse(hl.c());
    }

    @Test
    public void offTheMainThreadRunsTheTaskOnlyWhenDueAndEnabled() throws InterruptedException {
        runOffMainThread(new Il(task(0, true)));
        runOffMainThread(new Il(task(5, false)));
        // Neither the task due in 0 nor the disabled task ran.
        assertEquals(0, ran.size());
        Hl hl = task(5, true);
        runOffMainThread(new Il(hl));
        assertEquals(1, ran.size());
        assertFalse(hl.c());
    }
}
