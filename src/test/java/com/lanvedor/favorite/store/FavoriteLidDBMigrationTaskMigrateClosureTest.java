/*
 * Stores one favorite under a phone address, builds the manager and migration helper on unconfined
 * dispatching, writes a jid_map table that maps that address to a LID address, runs the migration
 * task, and reads the store back. It checks that exactly one favorite remains and that it now
 * carries the LID address, so the old entry is replaced rather than kept beside the new one.
 */
package com.lanvedor.favorite.store;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;

import X.ContactJid;
import X.CoroutineScopeHolder;
import X.Favorite;
import X.FavoriteChatType;
import X.FavoriteEntry;
import X.FavoriteLidDBMigrationTask;
import X.FavoriteMigrationHelper;
import X.FavoriteStore;
import X.Jid;
import X.ToastHelper;

import com.lanvedor.favorites.FavoriteManager;

import kotlinx.coroutines.Dispatchers;

/** The LID migration moves a favorite stored under a phone address to its LID address. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteLidDBMigrationTaskMigrateClosureTest {

    @Test
    public void migratesMappedFavoritesToTheirLidAddress() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FavoriteStore store = new FavoriteStore(context);
        ContactJid phone = (ContactJid) Jid.fromString("15551234567@s.whatsapp.net");
        // Chat type 0 and the zero fields are placeholders; only the address matters to the check.
        store.insert(Collections.<FavoriteEntry>singletonList(new Favorite(FavoriteChatType.of(0), phone, 0, 0L)));
        CoroutineScopeHolder direct = new CoroutineScopeHolder(Dispatchers.getUnconfined());
        FavoriteManager manager = new FavoriteManager(store, new ToastHelper(context), null, direct);
        FavoriteMigrationHelper helper = new FavoriteMigrationHelper(manager, direct, Dispatchers.getUnconfined());
        // IF NOT EXISTS lets this run whether or not the store already has the table; the
        // migration is expected to look up lid_jid by phone_jid.
        store.getWritableDatabase().execSQL("CREATE TABLE IF NOT EXISTS jid_map (phone_jid TEXT PRIMARY KEY, lid_jid TEXT NOT NULL)");
        // Bound parameters: the phone's raw string is the key and the LID string the value.
        store.getWritableDatabase().execSQL("INSERT INTO jid_map VALUES (?, ?)", new Object[] {phone.getRawString(), "98765@lid"});

        new FavoriteLidDBMigrationTask(() -> helper).migrate();

        List<FavoriteEntry> favorites = store.A04();
        assertEquals(1, favorites.size());
        assertEquals("98765@lid", favorites.get(0).A03.getRawString());
    }
}
