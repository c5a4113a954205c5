/*
 * Sets up a manager with two contact favorites on unconfined dispatching, tells the delete
 * callback about one of them, then runs the snackbar closure in runBlocking and checks that only
 * the other favorite remains. The callback has to be told before the snackbar closure runs, since
 * the closure deletes what the callback recorded.
 */
package com.lanvedor.favorites;

import static org.junit.Assert.assertEquals;

import X.ContactCache;
import X.ContactJid;
import X.ContactRow;
import X.ContextSwitcher;
import X.CoroutineScopeHolder;
import X.FavoriteEntry;
import X.FavoriteStore;
import X.Jid;
import X.OnDeleteFavoritesCallback;
import X.ToastHelper;
import android.content.Context;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The delete snackbar's action deletes the favorites the callback was told about. */
@RunWith(RobolectricTestRunner.class)
public class OnDeleteFavoritesCallbackTest {
    private static final ContactJid ALICE = (ContactJid) Jid.fromString("15550000601@s.whatsapp.net");
    private static final ContactJid BOB = (ContactJid) Jid.fromString("15550000602@s.whatsapp.net");

    @Test
    public void snackbarActionDeletesTheRecordedFavorites() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ContactCache contacts = new ContactCache();
        contacts.put(new ContactRow(ALICE));
        contacts.put(new ContactRow(BOB));
        FavoriteManager manager = new FavoriteManager(new FavoriteStore(context), new ToastHelper(context), contacts,
                new CoroutineScopeHolder(Dispatchers.getUnconfined()));
        manager.replaceFavorites(Arrays.asList(new FavoriteEntry(ALICE), new FavoriteEntry(BOB)), false);
        // The entries are read back from the store so the callback gets the stored FavoriteEntry
        // objects rather than the ones built above.
        List<FavoriteEntry> stored = manager.A05.A04();
        // Stored order is not assumed: whichever of the first two rows carries ALICE is picked.
        FavoriteEntry alice = stored.get(0).A03.equals(ALICE) ? stored.get(0) : stored.get(1);

        // The callback reaches the manager through a supplier.
        OnDeleteFavoritesCallback callback = new OnDeleteFavoritesCallback(() -> manager);
        callback.onFavoritesDeleted(Collections.singletonList(alice));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new OnDeleteFavoritesCallbackShowSnackBarSnackBarClosure1x1(callback, null)));

        assertEquals(Collections.singleton(BOB), manager.getFavorites());
    }
}
