/*
 * Launches the age-collection handler's closure with a bare Activity, a preferences wrapper and a
 * repository, using an unconfined scope so the body starts on the test thread. After the main
 * looper drains, the activity must have started the home activity and be finishing. The
 * preferences must still give back the number written before the launch.
 */
package com.lanvedor.registration.ui.verifyphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.ContextSwitcher;
import X.PancakeRepository;
import X.WaSharedPreferences;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lanvedor.home.ui.HomeActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mock age collection grants consent, keeps the phone number and goes on from the verify screen. */
@RunWith(RobolectricTestRunner.class)
public class MockAgeCollectionHandlerTest {
    @Test
    public void grantedConsentStartsTheNextScreenAndFinishes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WaSharedPreferences preferences = new WaSharedPreferences(activity);
        // The number written here is read back through A0Z at the end, so the handler must leave
        // it in place.
        preferences.A1U("44", "7700900123");
        // With the unconfined dispatcher, work before the body's first suspension is already done
        // when launch returns.
        ContextSwitcher.launch(0, EmptyCoroutineContext.INSTANCE,
                new VerifyPhoneNumberUtils$mockAgeCollectionHandler$1(activity, preferences, new PancakeRepository(), null, null),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        // Drains work the handler posted to the main thread before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("7700900123", preferences.A0Z());
    }
}
