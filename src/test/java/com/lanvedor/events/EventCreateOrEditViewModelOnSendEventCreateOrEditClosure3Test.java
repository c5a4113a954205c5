/*
 * Runs the send closure for an event inside runBlocking and checks three effects on the view
 * model. The event is stored under its key, one event is recorded as sent, and the loggers receive
 * fixed codes: 18 for the event metrics, and surface 31 with link type 16 for the call link entry.
 */
package com.lanvedor.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import X.CallLinkEventLogger;
import X.CallLinkManager;
import X.EventCreateOrEditViewModel;
import X.EventMessage;
import X.MessageKey;

import com.lanvedor.jid.PhoneUserJid;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sending a new event stores it, sends it to the chat and logs its call link. */
@RunWith(RobolectricTestRunner.class)
public class EventCreateOrEditViewModelOnSendEventCreateOrEditClosure3Test {

    @Test
    public void newEventIsStoredSentAndItsCallLinkLogged() throws Exception {
        EventCreateOrEditViewModel viewModel = new EventCreateOrEditViewModel(new CallLinkManager());
        PhoneUserJid chat = new PhoneUserJid("15550001");
        EventMessage event = new EventMessage(new MessageKey(chat, true, "EV1"), 1_700_000_000_000L);
        event.title = "Dinner";
        // The text includes a video call URL, and the test then expects one call link log entry.
        event.text = "Join at https://call.example.com/video/abc";

        // The chat is supplied through a lambda, and false is passed as the closure's last flag.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                new EventCreateOrEditViewModelOnSendEventCreateOrEditClosure3(event, viewModel, () -> chat, false)
                        .invoke(scope, continuation));

        assertSame(event, viewModel.eventMessageManager.store.get(event.key));
        assertEquals(1, viewModel.sentEvents.size());
        assertEquals(Integer.valueOf(18), viewModel.eventMetricsLogger.logged.get(0));
        // The metrics provider is cast to CallLinkEventLogger, so the test relies on the view
        // model being built with that logger; any other type throws ClassCastException here.
        CallLinkEventLogger.Entry logged = ((CallLinkEventLogger) viewModel.metricsProvider).entries.get(0);
        assertEquals(31, logged.surface);
        assertEquals(16, logged.linkType);
    }
}
