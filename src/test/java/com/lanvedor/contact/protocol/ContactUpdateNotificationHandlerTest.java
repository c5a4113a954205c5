/*
 * Gives ContactUpdateNotificationHandler a supplier of a ProfileLinksSyncManager built on a
 * Robolectric preferences store. It then runs the contact-update closure for one user and checks
 * the manager's pending list. The list must hold exactly that user, once.
 */
package com.lanvedor.contact.protocol;

import static org.junit.Assert.assertEquals;

import X.Clock;
import X.ContactUpdateNotificationHandler;
import X.ContextSwitcher;
import X.Jid;
import X.PreferencesStore;
import X.ProfileLinksHashLookup;
import X.ProfileLinksSyncManager;
import com.lanvedor.jid.UserJid;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A contact update notification about a user queues that user's profile links sync. */
@RunWith(RobolectricTestRunner.class)
public class ContactUpdateNotificationHandlerTest {
    @Test
    public void contactUpdateQueuesTheUsersLinksSync() throws Exception {
        ProfileLinksSyncManager manager = new ProfileLinksSyncManager(
                new PreferencesStore(RuntimeEnvironment.getApplication(), "profile_links"), new Clock(), new ProfileLinksHashLookup());
        // The handler reaches the manager through a supplier, so the instance the test inspects is
        // the one the handler queues on.
        ContactUpdateNotificationHandler handler = new ContactUpdateNotificationHandler(() -> manager);
        UserJid user = (UserJid) Jid.fromString("15550000401@s.whatsapp.net");

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(
                new ContactUpdateNotificationHandlerHandleContactUpdateClosure2x4x1(handler, user, null)));
        assertEquals(Collections.singletonList(user), manager.pending);
    }
}
