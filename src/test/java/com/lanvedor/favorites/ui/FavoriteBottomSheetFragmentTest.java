/*
 * Two tests drive the favorites sheet inside a bare host activity. The first puts two contacts in
 * the application component's cache and two favorites in the manager from the service locator. It
 * then shows the sheet, waits for three adapter rows, clicks a control in the first row and waits
 * for the manager to drop that favorite. The second clicks the adapter's last row and reads the
 * intent the host was asked to start. Both poll with await because the results arrive only after
 * queued work has run.
 */
package com.lanvedor.favorites.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import X.ActivityBase;
import X.ApplicationComponent;
import X.ContactCache;
import X.ContactRow;
import X.ContactJid;
import X.Jid;
import X.ServiceLocator;

import com.lanvedor.favorites.FavoriteManager;

/** The favorites list sheet: it shows the stored favorites, and a row's remove button removes one. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteBottomSheetFragmentTest {
    private static final ContactJid ALICE = (ContactJid) Jid.fromString("15550000001@s.whatsapp.net");
    private static final ContactJid BOB = (ContactJid) Jid.fromString("15550000002@s.whatsapp.net");

    /**
     * Polls at most 500 times, each round running the main looper's pending tasks and then
     * sleeping 10 ms, so it gives up after about 5 seconds. The condition is checked once more
     * afterwards, so a success on the last round still passes and a failure reports "timed out".
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void showsFavoritesAndRemovesOne() throws Exception {
        // The contacts go into the cache the application component hands out rather than a new
        // one, so any code that resolves the same cache sees both rows.
        ContactCache contacts = (ContactCache) ApplicationComponent.current().resolve(ContactCache.class);
        contacts.put(new ContactRow(ALICE));
        contacts.put(new ContactRow(BOB));
        FavoriteManager manager = ServiceLocator.get(33724);
        // The first two arguments are null and the last is 6. The test polls for both jids
        // afterwards rather than reading the list at once.
        manager.insertFavoritesJids(null, null, List.of(ALICE, BOB), 6);
        await(() -> manager.getFavoriteJids().size() == 2);

        ActivityBase host = Robolectric.buildActivity(ActivityBase.class).setup().get();
        host.setContentView(new FrameLayout(host));
        FavoriteBottomSheetFragment sheet = new FavoriteBottomSheetFragment();
        Bundle args = new Bundle();
        args.putInt("ENTRY_POINT", 3);
        sheet.setArguments(args);
        sheet.show(host.getSupportFragmentManager(), "favorites");
        // Two favorites give three rows, one more than the favorites; the other test clicks that
        // extra last row.
        await(() -> sheet.recyclerView != null && sheet.recyclerView.getAdapter() != null
                && sheet.recyclerView.getAdapter().getItemCount() == 3);

        RecyclerView list = sheet.recyclerView;
        // findViewHolderForAdapterPosition only returns holders for rows that have been laid out.
        // Without this measure and a 1000 by 2000 layout, first would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The removing control is taken to be the row's first child view. Reordering the row
        // layout would make this click hit something else.
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        ((android.view.ViewGroup) first.itemView).getChildAt(0).performClick();

        // Clicking the first row removes ALICE, which was inserted first, and leaves only BOB.
        await(() -> manager.getFavoriteJids().equals(List.of(BOB)));
        // The adapter shrinks from 3 rows to 2: BOB's row plus the extra row.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void theLastRowOpensTheFavoritesPicker() throws Exception {
        // This test stores no favorites itself. It relies only on the last row opening the picker,
        // whatever the row count is.
        ActivityBase host = Robolectric.buildActivity(ActivityBase.class).setup().get();
        host.setContentView(new FrameLayout(host));
        FavoriteBottomSheetFragment sheet = new FavoriteBottomSheetFragment();
        Bundle args = new Bundle();
        args.putInt("ENTRY_POINT", 3);
        sheet.setArguments(args);
        sheet.show(host.getSupportFragmentManager(), "favorites");
        // Only the adapter's presence is awaited here, not a row count.
        await(() -> sheet.recyclerView != null && sheet.recyclerView.getAdapter() != null);

        RecyclerView list = sheet.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.performClick();

        // Robolectric records the intent the host passed to startActivity without launching the
        // activity, and getNextStartedActivity returns it.
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(com.lanvedor.favorites.ui.picker.FavoritesPickerActivity.class.getName(), opened.getComponent().getClassName());
        // The value 3 placed in the sheet's arguments must reach the picker's intent; reading the
        // default 0 would mean it was dropped on the way.
        assertEquals(3, opened.getIntExtra("ENTRY_POINT", 0));
    }
}
