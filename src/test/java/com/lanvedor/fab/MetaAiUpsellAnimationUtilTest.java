/*
 * Sets up the upsell animation on a fab with a main-dispatcher scope, then advances Robolectric's
 * main looper in two 2-second steps and reads the counters written to shared preferences. After 2
 * seconds nothing is counted; after 4 seconds in total the count is 1 and a positive timestamp is
 * stored, so the counting point falls between 2 and 4 seconds.
 */
package com.lanvedor.fab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.MetaAiUpsellAnimationUtil;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ContextThemeWrapper;
import com.lanvedor.ExtendedMiniFab;
import java.time.Duration;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The Meta AI upsell shows on the fab for 3 s, then is counted and timed. */
@RunWith(RobolectricTestRunner.class)
public class MetaAiUpsellAnimationUtilTest {

    @Test
    public void countsEachShowingAfterThreeSeconds() {
        Context app = RuntimeEnvironment.getApplication();
        // Material views require a Material theme, so the application context is wrapped in one.
        ExtendedMiniFab fab = new ExtendedMiniFab(new ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light));
        MetaAiUpsellAnimationUtil upsell = new MetaAiUpsellAnimationUtil(app);
        SharedPreferences prefs = app.getSharedPreferences("meta_ai_upsell", Context.MODE_PRIVATE);

        // The main dispatcher runs on Robolectric's main looper here, so the delayed work moves
        // only when the looper is idled below.
        upsell.setupForAnimation(fab, CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0, prefs.getInt("upsell_animation_count", 0));

        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1, prefs.getInt("upsell_animation_count", 0));
        assertTrue(prefs.getLong("upsell_last_animation_timestamp_ms", 0L) > 0L);
    }
}
