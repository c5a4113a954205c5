/*
 * Drives the survey activity through one whole run. The intent extras name the user, flow, variant
 * and campaign; after setup the activity's flow manager should hold a start event built from them,
 * and a survey_start line naming the flow should be logged under the EventLogger tag. Calling
 * finish on the manager then closes the activity with RESULT_OK and the result string in
 * survey_result, and clears the manager's current event.
 */
package com.lanvedor.integrity.survey.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import X.SurveyFlowManager;
import X.SurveyStartEvent;

/** The survey screen: logs the survey's start, starts it, and closes with its result. */
@RunWith(RobolectricTestRunner.class)
public class SurveyActivityTest {

    @Test
    public void startsTheSurveyAndClosesWithItsResult() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurveyActivity.class)
                .putExtra("user_jid", "15550001111@s.whatsapp.net")
                .putExtra("flow_id", "flow-7")
                .putExtra("variant_id", "b")
                .putExtra("campaign_id", "spring");
        SurveyActivity activity = Robolectric.buildActivity(SurveyActivity.class, intent).setup().get();

        SurveyFlowManager manager = activity.phoenixSurveyFlowManager;
        SurveyStartEvent started = manager.current();
        assertEquals("flow-7", started.flowId);
        assertEquals("b", started.variantId);
        assertEquals("spring", started.campaignId);
        assertEquals("15550001111@s.whatsapp.net", started.userJid.toString());
        boolean logged = false;
        // ShadowLog keeps every line logged under the tag, so the loop only needs one line
        // carrying both the event name and the flow id.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventLogger")) {
            logged |= item.msg.contains("survey_start") && item.msg.contains("flow=flow-7");
        }
        assertTrue("the start event is logged", logged);
        // Until the manager finishes, the activity must stay open.
        assertFalse(activity.isFinishing());

        manager.finish("answered");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("answered", shadowOf(activity).getResultIntent().getStringExtra("survey_result"));
        assertNull(manager.current());
    }
}
