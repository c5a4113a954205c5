/*
 * Starts the auth activity with a request token extra but from no calling activity, then drains
 * the main looper so posted work runs. The test expects the activity to finish with
 * RESULT_CANCELED and its auth logger to record a cancel_no_request step.
 */
package com.lanvedor.instrumentation.product.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class InstrumentationAuthDummyActivityTest {

    @Test
    public void aPlainStartWithoutACallerEndsCancelled() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InstrumentationAuthDummyActivity.class)
                .putExtra("request_token", "token-1")
                .putExtra("display_llama4_disclaimer", true);
        InstrumentationAuthDummyActivity activity =
                Robolectric.buildActivity(InstrumentationAuthDummyActivity.class, intent).setup().get();
        // Idling runs whatever the activity posted during setup before the finish is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.authLogger.steps().contains("cancel_no_request"));
    }
}
