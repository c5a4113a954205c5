/*
 * Registers one lid in the hash lookup, then runs the lid-hash sync closure twice with the same
 * source. The first run uses a hash that the registered user is expected not to have; the second
 * uses the hash computed for that lid. Only the matching run is expected to add the user to the
 * manager's pending list.
 */
package com.lanvedor.profilelinks.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.Clock;
import X.ContextSwitcher;
import X.PreferencesStore;
import X.ProfileLinksHashLookup;
import X.ProfileLinksSyncManager;
import X.SyncRequestSource;
import com.lanvedor.jid.LidUserJid;
import com.lanvedor.jid.UserJid;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A links-changed notice by lid hash queues a links sync for the user with that hash only. */
@RunWith(RobolectricTestRunner.class)
public class ProfileLinksHashSyncTest {
    @Test
    public void queuesTheUserWhoseLidHashMatches() throws Exception {
        ProfileLinksHashLookup lookup = new ProfileLinksHashLookup();
        UserJid lid = new LidUserJid("123456789");
        // Only users added to the lookup can be matched by hash.
        lookup.add(lid);
        ProfileLinksSyncManager manager = new ProfileLinksSyncManager(
                new PreferencesStore(RuntimeEnvironment.getApplication(), "profile_links"), new Clock(), lookup);

        // The hash "00" is expected to match no registered user, so nothing is queued.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(
                new ProfileLinksSyncManagerSyncProfileLinksForLidHashClosure2(manager, SyncRequestSource.CONTACT_UPDATE_SUB_NOTIFICATION, "00", null)));
        assertTrue(manager.pending.isEmpty());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(
                new ProfileLinksSyncManagerSyncProfileLinksForLidHashClosure2(manager, SyncRequestSource.CONTACT_UPDATE_SUB_NOTIFICATION,
                        ProfileLinksHashLookup.hashOf(lid), null)));
        // Exactly the one matching lid is pending, and the earlier non-matching run left nothing
        // behind.
        assertEquals(Collections.singletonList(lid), manager.pending);
    }
}
