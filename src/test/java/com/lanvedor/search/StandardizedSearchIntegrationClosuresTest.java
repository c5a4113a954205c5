/*
 * Wires the search integration to chat and contact providers built on an activity's component. It
 * seeds the shared stores with two contacts and one chat, then launches four closures in a
 * supervisor scope on the default dispatcher. Two closures start search sessions against a screen
 * scope, and two observe chat and contact results into the shown lists. Because all of them run on
 * background threads, each query change is followed by polling until the shown lists reach the
 * expected sizes. The scope is cancelled in finally, so the observers stop even when an assertion
 * fails.
 */
package com.lanvedor.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.ActivityComponent;
import X.ChatStore;
import X.ChatsSearchProvider;
import X.ContactRow;
import X.ContactStore;
import X.ContactsSearchProvider;
import X.ContextSwitcher;
import X.CoroutineScopeHolder;
import X.Function2;
import X.StandardizedSearchIntegration;

import androidx.appcompat.app.AppCompatActivity;

import app.payments.transactiondetails.Chat;

import com.lanvedor.jid.UserJid;

import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The screen's search: its chat and contact sessions started by the listening closures, the rows
 * they find kept and shown by the observing closures, and a new query replacing the rows.
 */
@RunWith(RobolectricTestRunner.class)
public class StandardizedSearchIntegrationClosuresTest {

    /**
     * Wraps the closure as a coroutine block and starts it at once in the given scope without
     * waiting, so several closures can run side by side.
     */
    private static void launch(CoroutineScope scope, Function2 closure) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ContextSwitcher.block(closure));
    }

    /**
     * Polls the condition at most 500 times at 10 ms, about five seconds. It returns quietly on
     * timeout and leaves the following assertions to report the failure.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void aQueryShowsTheMatchingChatsAndContacts() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityComponent component = ActivityComponent.of(activity);
        ContactRow quill = new ContactRow(UserJid.parse("15550107771@s.whatsapp.net"));
        quill.name = "Quillon Marsh";
        ContactRow other = new ContactRow(UserJid.parse("15550107772@s.whatsapp.net"));
        other.name = "Quillby Stone";
        ContactStore.getInstance().put(quill);
        ContactStore.getInstance().put(other);
        // Only the first contact gets chat activity, so a query matching both names yields two
        // contact rows but one chat row.
        ChatStore.getInstance().recordActivity(Chat.fromJid("15550107771@s.whatsapp.net"), 1L, 1L, 0);

        StandardizedSearchIntegration integration = new StandardizedSearchIntegration(
                new ChatsSearchProvider(component), new ContactsSearchProvider(component),
                new CoroutineScopeHolder(Dispatchers.getDefault()));
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
        // The same coroutine scope, wrapped for the start-listening closures.
        X.CoroutineScope screenScope = X.CoroutineScope.of(scope);
        try {
            // The listeners are launched before the first setQuery, so they are running when the
            // query changes.
            launch(scope, new StandardizedSearchIntegrationStartListeningClosure(integration, null, screenScope));
            launch(scope, new StandardizedSearchIntegrationStartListeningClosure2(integration, null, screenScope));
            launch(scope, new StandardizedSearchIntegrationObserveChatResultsClosure(integration, null));
            launch(scope, new StandardizedSearchIntegrationObserveContactResultsClosure(integration, null));

            integration.setQuery("quill");
            await(() -> integration.shownContacts.size() == 2 && integration.shownChats.size() == 1);
            // Quillby comes before Quillon, the reverse of the order the contacts were stored in.
            assertEquals("[Quillby Stone, Quillon Marsh]", integration.shownContacts.toString());
            assertEquals("[Quillon Marsh]", integration.shownChats.toString());
            // One session per provider is active after the first query.
            assertEquals(2, integration.activeSessions.size());

            // The longer query drops the contact whose name lacks it; only the contact list is
            // awaited here.
            integration.setQuery("quillon");
            await(() -> integration.shownContacts.size() == 1);
            assertEquals("[Quillon Marsh]", integration.shownContacts.toString());

            // An empty query empties both lists rather than listing every chat and contact.
            integration.setQuery("");
            await(() -> integration.shownContacts.isEmpty() && integration.shownChats.isEmpty());
            assertTrue(integration.shownContacts.isEmpty());
            assertTrue(integration.shownChats.isEmpty());
        } finally {
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
