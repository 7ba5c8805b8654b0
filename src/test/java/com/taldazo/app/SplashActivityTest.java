/*
 * Checks the splash screen's day or night art against the app's current hour, which it reads
 * through the shared DateUtils.TIME_ZONE. Also checks its delayed hand-over to the entry screen
 * or, with a saved userid, to the main screen. The art tests move that zone's raw offset before
 * building the activity, and an @After method puts it back. The hand-over tests advance the main
 * looper's clock to cross the delay.
 */
package com.taldazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.payment2.DateUtils;

import com.taldazo.app.Activity.SplashActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Read when JUnit builds the instance for each test, before setAppHour runs, so it holds the
     * offset to restore.
     */
    private final int savedOffset = DateUtils.TIME_ZONE.getRawOffset();

    @After
    public void restoreTimeZone() {
        DateUtils.TIME_ZONE.setRawOffset(savedOffset);
    }

    /** Shifts the app's time zone so that its current hour is the given one. */
    private static void setAppHour(int hour) {
        long utcHour = (System.currentTimeMillis() / 3_600_000L) % 24;
        // Whole hours only. For example, at 22:xx UTC with hour 7, (7 - 22) % 24 is -15 in Java,
        // plus 24 gives 9, so the offset is +9 h. For hour 19 at 02:xx UTC the shift 17 exceeds
        // 12, so -7 h is used, keeping the offset between -11 and +12 hours.
        int shift = (int) (((hour - utcHour) % 24 + 24) % 24);
        DateUtils.TIME_ZONE.setRawOffset((shift > 12 ? shift - 24 : shift) * 3_600_000);
    }

    private static void assertArt(SplashActivity splash, int background, int visibleLogo, int hiddenLogo) {
        View constraint = splash.findViewById(R.id.constraint_id);
        // Compares the resource id the background was inflated from.
        assertEquals(background, shadowOf(constraint.getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, splash.findViewById(visibleLogo).getVisibility());
        assertEquals(View.GONE, splash.findViewById(hiddenLogo).getVisibility());
    }

    @Test
    public void sevenOClockIsDayArt() {
        setAppHour(7);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertArt(splash, R.mipmap.fondo2, R.id.imageViewlogo1, R.id.imageViewlogo2);
    }

    @Test
    public void nineteenOClockIsNightArt() {
        setAppHour(19);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertArt(splash, R.mipmap.fondo1, R.id.imageViewlogo2, R.id.imageViewlogo1);
    }

    @Test
    public void withoutSavedUserHandsOverToEntryScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing starts by 3.9 s and something has by 4.1 s, which bounds the hand-over delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_900));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.taldazo.app.Activity.InitAoraActivity", next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withSavedUserHandsOverToMainScreen() {
        RuntimeEnvironment.getApplication().getSharedPreferences("aorapreferences", Context.MODE_PRIVATE)
                .edit().putString("userid", "41").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.taldazo.app.Activity.NavigationActivity", next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(splash.isFinishing());
    }
}
