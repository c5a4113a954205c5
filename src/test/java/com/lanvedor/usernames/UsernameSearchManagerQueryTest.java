/*
 * Runs the username query closure twice against an in-memory repository holding one contact,
 * reading results from the manager's replay cache. The first query uses a username that isn't
 * stored, and the second uses the stored one in other letter case.
 */
package com.lanvedor.usernames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.ContactRow;
import X.ContextSwitcher;
import X.Jid;
import X.ContactJid;
import common.UsernameRepository;
import common.UsernameSearchManager;
import java.util.Optional;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** A username search publishes the contact with that username (case ignored), named by its part before the "@". */
public class UsernameSearchManagerQueryTest {
    @Test
    public void publishesTheContactWithTheUsername() throws Exception {
        UsernameRepository repository = new UsernameRepository();
        ContactRow alice = new ContactRow((ContactJid) Jid.fromString("15550000201@s.whatsapp.net"));
        // The stored username mixes letter case, while the second query passes it all in lower
        // case.
        repository.put("Alice@1234", null, alice);
        UsernameSearchManager manager = new UsernameSearchManager(repository);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(
                new UsernameSearchManager$queryUsername$2(manager, "bob", null, null)));
        // An unknown username publishes nothing, so the replay cache stays empty.
        assertTrue(manager.resultsFlow.getReplayCache().isEmpty());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(
                new UsernameSearchManager$queryUsername$2(manager, "alice@1234", null, null)));
        assertEquals(Optional.of(alice), manager.resultsFlow.getReplayCache().get(0));
        // The contact's display name is set from the text before the "@" of the stored username,
        // keeping its case.
        assertEquals("Alice", alice.displayName);
    }
}
