/*
 * Runs a MetaAiSummarizationView in a real activity against a stub SummaryManager. The stub
 * records the start row id it is asked for and answers with a flow of two texts. The view model is
 * initialised and a summary requested, and the main looper is idled after each step so posted work
 * completes before the view's visibility and text are read.
 */
package com.lanvedor.metaai.summarization;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.lanvedor.summarization.SummaryManager;

import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import X.ChatThemeHostActivity;
import X.MetaAiSummarizationView;
import X.MetaAiSummarizationViewModel;
import X.SummaryResponse;

/** Asking for a chat's summary shows the summary view, and the summarizer's text streams into it. */
@RunWith(RobolectricTestRunner.class)
public class MetaAiSummarizationViewTest {

    @Test
    public void aRequestedSummaryIsStreamedIntoTheView() {
        ChatThemeHostActivity chat = Robolectric.buildActivity(ChatThemeHostActivity.class).setup().get();
        long[] askedFrom = new long[1];
        // askedFrom is a one-element array so the lambda can write the value it receives.
        SummaryManager summarizer = (chatJid, requestId, continuation, startRowId) -> {
            askedFrom[0] = startRowId;
            return new SummaryResponse(FlowKt.flowOf("Alice asked", "Alice asked about Friday's dinner."));
        };
        MetaAiSummarizationViewModel viewModel = new MetaAiSummarizationViewModel();
        // The 42 in ChatSummaryInfo is what the summarizer is expected to receive as its start row
        // id.
        MetaAiSummarizationView view = new MetaAiSummarizationView(chat, viewModel, null,
                new MetaAiSummarizationView.ChatSummaryInfo(42L), () -> summarizer);
        view.initViewModel();
        ShadowLooper.idleMainLooper();

        viewModel.requestSummary();
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(42L, askedFrom[0]);
        // The view ends on the flow's last emission, so each later text replaces the one before.
        assertEquals("Alice asked about Friday's dinner.", view.summaryText.getText().toString());
    }
}
