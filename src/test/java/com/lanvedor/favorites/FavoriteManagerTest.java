/*
 * Each test starts from a fresh manager whose contact cache holds only the first two addresses and
 * whose coroutine work is posted to the main looper through a Handler, plus an observer that
 * records each event. Because that work runs only when the looper is idled, tests call await after
 * each insert or delete, then check the in-memory favorite list, the recorded events, the toast
 * and the stored rows.
 */
package com.lanvedor.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import X.ContactCache;
import X.ContactJid;
import X.ContactRow;
import X.CoroutineScopeHolder;
import X.FavoriteEntry;
import X.FavoriteStore;
import X.Jid;
import X.ObserverEvent;
import X.ToastHelper;

import kotlinx.coroutines.ExecutorsKt;

/** The favorites: added from chat addresses, capped, limited to contacts, deleted, observed. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteManagerTest {
    private static final ContactJid ALICE = (ContactJid) Jid.fromString("15550000001@s.whatsapp.net");
    private static final ContactJid BOB = (ContactJid) Jid.fromString("15550000002@s.whatsapp.net");
    /**
     * This address is never put in the contact cache, so it stands for a chat that is not a
     * contact.
     */
    private static final ContactJid STRANGER = (ContactJid) Jid.fromString("15550000009@s.whatsapp.net");

    private FavoriteManager manager;
    private final List<ObserverEvent> events = new ArrayList<>();

    @Before
    public void setUp() {
        ContactCache contacts = new ContactCache();
        contacts.put(new ContactRow(ALICE));
        contacts.put(new ContactRow(BOB));
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Posting through a main-looper Handler keeps all manager work on one thread that the test
        // drives by idling the looper.
        manager = new FavoriteManager(new FavoriteStore(context), new ToastHelper(context), contacts,
                new CoroutineScopeHolder(ExecutorsKt.from(new Handler(Looper.getMainLooper())::post)));
        // Events are kept in arrival order; the code argument is ignored.
        manager.A06.register((event, code) -> events.add(event));
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 10 ms each round, about 5 s in
     * all, then idles once more and fails with "timed out" if the condition still does not hold;
     * the sleep gives other threads time to post back to the looper.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void addsContactsAsFavoritesAndTellsObservers() throws Exception {
        // ALICE is passed twice but expected once in the result, so duplicates in one call are
        // stored only once.
        manager.insertFavoritesJids("Too many", "Added", List.of(ALICE, BOB, ALICE), 3);
        // The success toast comes once the observers were told.
        await(() -> ShadowToast.getLatestToast() != null);

        assertEquals(List.of(ALICE, BOB), manager.getFavoriteJids());
        assertEquals(List.of(ObserverEvent.A03), events);
        assertEquals("Added", ShadowToast.getTextOfLatestToast());
        // They were stored: a fresh read of the table finds them in order.
        List<FavoriteEntry> stored = manager.A05.A04();
        assertEquals(ALICE, stored.get(0).A03);
        assertEquals(BOB, stored.get(1).A03);
    }

    @Test
    public void refusesChatsThatAreNotContacts() throws Exception {
        // A contact and a non-contact together: nothing is expected to be stored and no event
        // sent, while some toast still appears, which is what the wait relies on.
        manager.insertFavoritesJids(null, "Added", List.of(ALICE, STRANGER), 3);
        await(() -> ShadowToast.getLatestToast() != null);

        assertEquals(List.of(), manager.getFavoriteJids());
        assertEquals(List.of(), events);
    }

    @Test
    public void deletesFavoritesAndReportsWhichWent() throws Exception {
        manager.insertFavoritesJids(null, null, List.of(ALICE, BOB), 3);
        // Waiting for exactly one event makes sure the insert has finished before the delete
        // starts.
        await(() -> events.size() == 1);
        List<FavoriteEntry> deleted = new ArrayList<>();

        // STRANGER was never a favorite, so only BOB is expected in the list handed to the
        // callback.
        manager.deleteFavoritesJids(deleted::addAll, List.of(BOB, STRANGER), 3);
        await(() -> !deleted.isEmpty());

        assertEquals(1, deleted.size());
        assertEquals(BOB, deleted.get(0).A03);
        assertEquals(List.of(ALICE), manager.getFavoriteJids());
        // One event from the insert and one from the delete.
        assertEquals(2, events.size());
    }

    @Test
    public void theApplicationHasOneFavoriteManager() {
        // Two lookups of the same service id must return the same instance.
        Object first = X.ServiceLocator.getService(33724);
        assertTrue(first instanceof FavoriteManager);
        org.junit.Assert.assertSame(first, X.ServiceLocator.getService(33724));
    }
}
