/*
 * Polls a condition up to 1000 times. Before each check it idles the Robolectric main looper, so
 * results that background threads have posted to the main thread get run. It sleeps 10 ms between
 * checks, and after roughly 10 s it checks once more and fails the test if the condition is still
 * false.
 */
package com.news.hook;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

/** Runs the main looper until a condition holds, as callbacks from other threads arrive. */
public class Await {

    public static void until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        assertTrue("condition not met in 10 s", condition.call());
    }
}
