/*
 * Walks the pack preview's share flow. A share result built from the view model's pack link is
 * dispatched, then the contact picker closure runs with one picked contact. Events from the view
 * model's event flow are collected on the unconfined dispatcher into a list, so an emitted event
 * is in the list once the closure returns. The asserts cover the event, the contact helper's
 * remembered recipient and last shared pack, and the cleared pending result.
 */
package com.lanvedor.stickers.ui.store.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.ContactPickedEvent;
import X.EventBus;
import X.PackEntryPoint;
import X.ShareResult;
import X.StickerContactHelper;
import X.StickerNotifier;
import X.StickerPack;

import com.lanvedor.jid.PhoneUserJid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;

/** The pack preview's contact picker result: a shared pack link goes to the contact, who is remembered, and the pending result is cleared. */
public class StickerStorePackPreviewViewModelTest {

    @Test
    public void sharingThePackWithOneContact() throws Exception {
        StickerPack pack = new StickerPack("pack-1", "Cats", false, true);
        StickerContactHelper contacts = new StickerContactHelper();
        StickerStorePackPreviewViewModel viewModel = new StickerStorePackPreviewViewModel(pack, PackEntryPoint.STORE,
                "https://example.invalid/stickerpack/pack-1", StickerNotifier::new, contacts, EventBus.getInstance());
        List<Object> events = new ArrayList<>();
        FlowKt.launchIn(FlowKt.onEach(viewModel.eventFlow, (value, c) -> {
            events.add(value);
            return Unit.INSTANCE;
        }), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));

        // The share result carries the link the view model was given in its constructor.
        ShareResult share = new ShareResult(viewModel.getPackLink());
        // Dispatching comes before the picker closure runs, and the closure gets the same share
        // object.
        StickerStorePackPreviewViewModel.dispatchEvent(share, viewModel);
        PhoneUserJid friend = new PhoneUserJid("15551234567");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> new StickerStorePackPreviewViewModelOnContactPickerResultClosure(share, viewModel, Collections.singletonList(friend), null).invoke(s, c));

        // Only one event in total, so dispatching the share emitted nothing on the event flow.
        assertEquals(1, events.size());
        assertSame(friend, ((ContactPickedEvent) events.get(0)).contact);
        assertTrue(contacts.recentRecipients.contains(friend));
        assertSame(pack, contacts.lastSharedPack);
        // The pending picker result is expected to be null once the contact has been handled.
        assertNull(viewModel.pendingPickerResult);
    }
}
