/*
 * Stores one interop-blocked jid, builds the manager over that store, and runs the async init's
 * registered-and-db-ready step to completion. The manager's isBlocked answer afterwards shows that
 * the step loaded the stored rows into the manager's cache.
 */
package com.lanvedor.interop.blocklist;

import static org.junit.Assert.assertTrue;

import X.BlockListStore;
import X.ContextSwitcher;
import X.InteropBlockListAsyncInit;
import X.InteropBlockListManager;
import X.InteropRemoteService;

import org.robolectric.RuntimeEnvironment;

import com.lanvedor.interop.blocklist.init.InteropBlockListAsyncInitOnAsyncInitUserRegisteredAndDbReadyClosure;
import com.lanvedor.jid.UserJid;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The interop block list's startup load fills the manager's cache from its table. */
@RunWith(RobolectricTestRunner.class)
public class InteropBlockListInitTest {

    @Test
    public void initLoadsTheStoredBlockList() throws Exception {
        BlockListStore store = new BlockListStore(RuntimeEnvironment.getApplication());
        UserJid blocked = UserJid.Companion.fromStringOrNull("15550001111@s.whatsapp.net");
        store.setInteropBlocked(blocked, true);
        // Store and remote service are passed as suppliers; only the store is seeded, so a true
        // isBlocked result has to come from the stored row.
        InteropBlockListManager manager = new InteropBlockListManager(() -> store,
                () -> new InteropRemoteService("http://127.0.0.1:9"), EmptyCoroutineContext.INSTANCE);
        InteropBlockListAsyncInit init = new InteropBlockListAsyncInit(() -> manager,
                CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE));

        // runBlocking returns only once the closure finishes, so the load is complete before the
        // assertion.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new InteropBlockListAsyncInitOnAsyncInitUserRegisteredAndDbReadyClosure(init, null)));

        assertTrue(manager.isBlocked(blocked));
    }
}
