package com.lanvedor.newsletterenforcements.ui.integrityappeals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.AppealedEnforcement;
import X.ContextSwitcher;
import X.NewsletterJid;
import X.RequestReviewViewModel;
import X.ShowMessage;

import com.pelnerio.R;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

/** Requesting a review of a channel's enforcement: with no server to reach, the screen is told the request failed. */
public class RequestReviewTest {

    @Test
    public void unreachableServerShowsTheFailureMessage() throws Exception {
        RequestReviewViewModel viewModel = new RequestReviewViewModel();
        AppealedEnforcement enforcement = new AppealedEnforcement("spam", "ACTIVE", "AUTOMATED", "SPAM", "", null, null, null,
                1700000000L, List.of());
        // runBlocking waits until the request has failed before the events are read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(new RequestReviewViewModelRequestReviewClosure(
                new NewsletterJid("120363000000321"), enforcement, viewModel, "Not spam", "It is a bakery's channel", null)));

        // Events are read from the flow's replay cache, so the one emitted event is there even
        // without a collector.
        List<Object> events = viewModel.events.flow.getReplayCache();
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof ShowMessage);
        // The message is checked by its resource id, not by its text.
        assertEquals(R.string.APKTOOL_DUMMYVAL_0x7f122bf6, ((ShowMessage) events.get(0)).messageRes);
    }
}
