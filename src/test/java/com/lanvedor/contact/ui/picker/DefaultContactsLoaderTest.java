/*
 * Puts one contact in the contact cache and another in the directory loader obtained from
 * ServiceRegistry. It then runs DefaultContactsLoader.load inside runBlocking and checks that both
 * contacts are in the result. The load gets a fresh ContactQuery, the block's continuation and the
 * provider's dispatcher.
 */
package com.lanvedor.contact.ui.picker;

import static org.junit.Assert.assertTrue;

import X.ArrayListUtils;
import X.ContactJid;
import X.ContactQuery;
import X.ContactRow;
import X.ContextSwitcher;
import X.DispatcherProvider;
import X.Jid;
import X.ServiceRegistry;
import com.lanvedor.community.DirectoryContactsLoader;
import java.util.Collection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pickers' default contacts are the directory's contacts together with the device's. */
@RunWith(RobolectricTestRunner.class)
public class DefaultContactsLoaderTest {
    @Test
    @SuppressWarnings("unchecked")
    public void loadsDirectoryAndDeviceContacts() throws Exception {
        ContactRow friend = new ContactRow((ContactJid) Jid.fromString("15550000501@s.whatsapp.net"));
        ArrayListUtils.newContactCache().put(friend);
        ContactRow member = new ContactRow((ContactJid) Jid.fromString("15550000502@s.whatsapp.net"));
        ((DirectoryContactsLoader) ServiceRegistry.get(65831)).add(member);

        DefaultContactsLoader loader = new DefaultContactsLoader();
        // The continuation is cast to the loader's own type. The result is cast to a collection
        // because runBlocking returns Object here.
        Collection<Object> contacts = (Collection<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block((Function2<Object, Object, Object>) (scope, continuation) ->
                        loader.load(new ContactQuery(), (X.Continuation) continuation, DispatcherProvider.dispatcher)));

        // Containment is checked for each contact separately, so other entries in the result do
        // not affect the test.
        assertTrue(contacts.contains(friend));
        assertTrue(contacts.contains(member));
    }
}
