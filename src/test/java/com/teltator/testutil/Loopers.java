package com.teltator.testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the paused main looper until work posted from background threads has arrived. */
public final class Loopers {
    private Loopers() {
    }

    public static void waitFor(BooleanSupplier done, long timeoutMillis) {
        waitFor(done, timeoutMillis, 0);
    }

    /** Also moves the main looper's clock on by fakeStepMillis every 10 ms, for delayed polls. */
    public static void waitFor(BooleanSupplier done, long timeoutMillis, long fakeStepMillis) {
        // The limit is real time, not looper time; a condition already true returns at once
        // without running the looper.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // With a step of 0 this runs only tasks already due; the 10 ms sleep gives background
            // threads time to post.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(fakeStepMillis));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interruption fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
