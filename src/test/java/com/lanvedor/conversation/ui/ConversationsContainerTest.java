/*
 * Checks that a touch dispatched to the conversations container records an interaction on the
 * touch callback's active conversation. The nested host returns one fixed conversation, which the
 * test then reads. The test polls instead of asserting right away, so it does not assume the
 * record is written before dispatchTouchEvent returns.
 */
package com.lanvedor.conversation.ui;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import X.HostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shared.ConversationHost;
import shared.ConversationItem;

/** A touch on the conversations container records the interaction on the host's active conversation. */
@RunWith(RobolectricTestRunner.class)
public class ConversationsContainerTest {

    /** A conversation screen with one active conversation. */
    public static final class Host extends HostActivity implements ConversationHost {
        /**
         * One instance is kept, so the test reads the same conversation the container updates.
         */
        final ConversationItem active = new ConversationItem("chat");

        @Override
        public ConversationItem getActiveItem() {
            return active;
        }
    }

    @Test
    public void touchRecordsInteraction() throws Exception {
        Host host = new Host();
        ConversationsContainer container = new ConversationsContainer(RuntimeEnvironment.getApplication());
        // The host is registered as the touch callback before any event, otherwise the touch has
        // nowhere to be recorded.
        container.setTouchCallback(host);

        long now = SystemClock.uptimeMillis();
        container.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        // Waits at most 200 rounds of 10 ms, about 2 seconds, and stops as soon as the timestamp
        // is no longer 0.
        for (int i = 0; i < 200 && host.active.lastInteractionAt == 0; i++) {
            Thread.sleep(10);
        }
        assertTrue(host.active.lastInteractionAt > 0);
    }
}
