/*
 * Tests the event response sheet shown over the home activity, with arguments for one event and a
 * starting answer. One test taps the going button and expects the response helper to hold GOING
 * with zero guests for that event's key, and the sheet to be gone. The other test opens with
 * NOT_GOING and expects only the not-going circle to carry a content description.
 */
package com.lanvedor.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.R;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import X.ApplicationComponent;
import X.ContactJid;
import X.EventInfoLazyInit;
import X.EventResponseType;
import X.MessageKey;
import X.ResponseHelper;
import X.ResponseTypeLazyInit;

/** The event response sheet, shown over the home screen: tapping "going" records the answer and closes it. */
@RunWith(RobolectricTestRunner.class)
public class EventResponseBottomSheetTest {

    /**
     * Shared setup: fills the arguments that identify the event and the current answer, shows the
     * sheet, and idles so its view exists before a test touches it.
     */
    private EventResponseBottomSheet show(HomeActivity home, EventResponseType current) {
        Bundle args = new Bundle();
        args.putString(EventInfoLazyInit.ARG_CHAT, "120363000000000002@g.us");
        args.putBoolean(EventInfoLazyInit.ARG_FROM_ME, false);
        args.putString(EventInfoLazyInit.ARG_ID, "EVENT1");
        // The answer travels as the enum ordinal, so reordering EventResponseType changes which
        // answer the sheet reads.
        args.putInt(ResponseTypeLazyInit.ARG_RESPONSE, current.ordinal());
        EventResponseBottomSheet sheet = new EventResponseBottomSheet();
        sheet.setArguments(args);
        sheet.show(home.getSupportFragmentManager(), "event_response");
        ShadowLooper.idleMainLooper();
        return sheet;
    }

    @Test
    public void goingIsRecordedAndClosesTheSheet() {
        HomeActivity home = StartApp.launch();
        EventResponseBottomSheet sheet = show(home, EventResponseType.NONE);
        assertNotNull(sheet.goingBtn);
        // The helper is resolved through the home activity's component, and the test expects the
        // sheet's tap to show up there.
        ResponseHelper responses = (ResponseHelper) ApplicationComponent.of(home).resolve(ResponseHelper.class);
        // The key is rebuilt from the same chat string, from-me flag and id as the arguments, so
        // it must address the entry the sheet writes.
        MessageKey event = new MessageKey(ContactJid.Companion.fromString("120363000000000002@g.us"), false, "EVENT1");
        // No response exists before the tap, so the GOING checked later can only come from the
        // click.
        assertNull(responses.getResponse(event));

        sheet.goingBtn.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(EventResponseType.GOING, responses.getResponse(event).type);
        assertEquals(0, responses.getResponse(event).guestCount);
        assertFalse(sheet.isAdded());
    }

    @Test
    public void theCurrentAnswerIsMarked() {
        HomeActivity home = StartApp.launch();
        EventResponseBottomSheet sheet = show(home, EventResponseType.NOT_GOING);
        // The selected answer shows as a non-empty content description on its circle, while the
        // other circle's description stays null.
        assertTrue(sheet.requireView().findViewById(R.id.event_not_going_circle).getContentDescription().length() > 0);
        assertNull(sheet.requireView().findViewById(R.id.event_going_circle).getContentDescription());
    }
}
