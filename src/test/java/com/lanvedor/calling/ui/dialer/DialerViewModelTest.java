/*
 * Walks the dialer view model through paste, lookup and call start, each run to completion by
 * runBlocking. A row in the ContactStore singleton lets the first test's number resolve to a
 * contact; the second test stores none for its number. Emitted events are read from the replay
 * caches of callFailedEvents and noNumberEvents.
 */
package com.lanvedor.calling.ui.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import X.ContactRow;
import X.ContactStore;
import X.ContextSwitcher;
import X.DialerState;

import com.lanvedor.jid.PhoneUserJid;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The dialer: a pasted number is cleaned, looked up among the contacts, and called. */
@RunWith(RobolectricTestRunner.class)
public class DialerViewModelTest {

    /**
     * Wraps the block with ContextSwitcher.block and blocks the test thread until it returns.
     */
    private static Object run(kotlin.jvm.functions.Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(block));
    }

    @Test
    public void pastedNumberOfAContactIsLookedUpAndCalled() throws Exception {
        ContactRow alice = new ContactRow(new PhoneUserJid("15550000001"));
        ContactStore.getInstance().put(alice);
        DialerViewModel viewModel = new DialerViewModel();

        // The pasted text has a tel: prefix, spaces, parentheses and a dash; the state keeps only
        // a plus and the digits.
        run(new DialerViewModelHandleContextMenuPasteClosure(viewModel, "tel: +1 (555) 000-0001", null));
        assertEquals("+15550000001", viewModel.rawNumberState.getValue());

        run((scope, continuation) -> new RawNumberLookup(viewModel, null).invoke("+15550000001", continuation));
        // The main looper is idled so that anything the lookup posted to the main thread reaches
        // dialerState before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(alice, ((DialerState) viewModel.dialerState.getValue()).contact);

        // A successful start returns Unit and emits neither event.
        Object result = run((scope, continuation) -> viewModel.startCall(RuntimeEnvironment.getApplication(), (X.Continuation) continuation));
        assertEquals(X.Unit.INSTANCE, result);
        assertTrue(viewModel.callFailedEvents.getReplayCache().isEmpty());
        assertTrue(viewModel.noNumberEvents.getReplayCache().isEmpty());
    }

    @Test
    public void numberOfNoContactPostsTheNoNumberEvent() throws Exception {
        DialerViewModel viewModel = new DialerViewModel();
        run(new DialerViewModelHandleContextMenuPasteClosure(viewModel, "5550009999", null));
        run((scope, continuation) -> new RawNumberLookup(viewModel, null).invoke("5550009999", continuation));
        ShadowLooper.idleMainLooper();

        run((scope, continuation) -> viewModel.startCall(RuntimeEnvironment.getApplication(), (X.Continuation) continuation));
        // Without a matching contact, starting the call emits exactly one no-number event.
        assertEquals(1, viewModel.noNumberEvents.getReplayCache().size());
    }
}
