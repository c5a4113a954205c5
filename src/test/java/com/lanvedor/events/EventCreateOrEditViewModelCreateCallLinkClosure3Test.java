/*
 * Runs the call-link creation closure once, directly, with a no-op continuation. It then inspects
 * the request queued on the view model's call link manager: its tag, the video flag in arg1, and
 * the start time converted from milliseconds to seconds in obj. It also checks that nothing else
 * was queued.
 */
package com.lanvedor.events;

import static org.junit.Assert.assertEquals;

import X.CallLinkManager;
import X.CallLinkMessage;
import X.EventCreateOrEditViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Creating an event's call link queues one request carrying the video flag and the start time in seconds. */
@RunWith(RobolectricTestRunner.class)
public class EventCreateOrEditViewModelCreateCallLinkClosure3Test {

    @Test
    public void queuesCreateRequestWithStartTimeInSeconds() {
        EventCreateOrEditViewModel viewModel = new EventCreateOrEditViewModel(new CallLinkManager());
        // The continuation ignores its result, because the test reads the queue rather than the
        // closure's return value.
        Continuation<Object> done = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };

        // 1_700_000_000_500 ms becomes 1_700_000_000 s, so the 500 ms remainder is dropped rather
        // than rounded up. true is the video flag, expected back as arg1 = 1.
        new EventCreateOrEditViewModelCreateCallLinkClosure3(viewModel, 1_700_000_000_500L, true).invoke(null, done);

        // poll removes the request from the queue, so the size check of 0 below confirms that
        // exactly one request was queued.
        CallLinkMessage sent = viewModel.callLinkManager.messageSender.queue.poll();
        assertEquals("create_call_link_for_event", sent.tag);
        assertEquals(1, sent.message.arg1);
        assertEquals(1_700_000_000L, sent.message.obj);
        assertEquals(0, viewModel.callLinkManager.messageSender.queue.size());
    }
}
