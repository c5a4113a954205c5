/*
 * Checks that summary feedback is written to the EventLogger log tag with the id held in
 * summaryId. Both feedback calls run on unconfined dispatchers. The test then counts the ShadowLog
 * lines that carry the feedback surface and the id with code 15.
 */
package com.lanvedor.metaai.summarization;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import X.CoroutineScopeHolder;
import X.MetaAiSummarizationFeedbackUtils;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** Feedback on a chat summary is logged against the summary's id. */
@RunWith(RobolectricTestRunner.class)
public class MetaAiSummarizationFeedbackUtilsTest {

    @Test
    public void negativeFeedbackIsLoggedForTheSummaryShown() {
        // Unconfined dispatchers start launched work in the calling thread, so log lines can
        // already be present when the calls return.
        MetaAiSummarizationFeedbackUtils utils = new MetaAiSummarizationFeedbackUtils(new CoroutineScopeHolder(Dispatchers.getUnconfined()));
        utils.summaryId.set("summary-42");

        utils.submitNegativeFeedback(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));

        // The positive call's returned job must already be complete when it returns.
        assertTrue(utils.submitPositiveFeedback(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined())).unwrap().isCompleted());
        long logged = ShadowLog.getLogsForTag("EventLogger").stream()
                .filter(item -> item.msg.contains("surface=summary_feedback") && item.msg.contains("summary-42 code=15"))
                .count();
        // Two matching lines are expected after the two feedback calls above.
        assertTrue(logged == 2);
    }
}
