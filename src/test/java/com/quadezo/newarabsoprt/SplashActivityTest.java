/*
 * Robolectric tests for SplashActivity, the launcher entry. It starts animations on four views
 * when created. About four seconds after creation it opens WelcomeActivity and finishes, and
 * leaving it early must cancel that. Robolectric's main looper is paused, so
 * SystemClock.uptimeMillis advances only as the test idles the looper, which makes the timing
 * exact.
 */
package com.quadezo.newarabsoprt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void launcherSplashAnimatesThenOpensWelcomeAfterTheAd() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // The clock is read before create, so the delays below are measured from the same start as
        // the activity's own timer.
        long created = SystemClock.uptimeMillis();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launch).create();
        Activity splash = controller.get();
        // The animations must already be attached after create alone, before start or resume.
        for (int id : new int[] {R.id.ball, R.id.ufi, R.id.cha, R.id.live}) {
            assertNotNull(splash.findViewById(id).getAnimation());
        }
        controller.start().resume().visible();

        // Idling to 3900 ms after creation must start nothing, and 200 ms more, at 4100 ms, must
        // open WelcomeActivity. The open therefore falls between those two times, once the
        // app-open ad, which the stub dismisses at once, is done.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 3900 - SystemClock.uptimeMillis()));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(WelcomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSplashLeftEarlyOpensNothingLater() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // The activity is destroyed right after setup. Then 5 seconds, past the 4-second open,
        // must record no intent, so the pending open is removed when the splash is left.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
