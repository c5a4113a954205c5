/*
 * Launches the favorite picker over two stored contacts, taps one row, taps done and waits for the
 * activity to finish. The favorites are then read from the FavoriteManager that ServiceLocator
 * returns for 33724, and the tapped contact's jid must be among them.
 */
package com.lanvedor.calling.ui.favorite;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import X.ContactJid;
import X.ContactRow;
import X.ContactStore;
import X.Jid;
import X.ServiceLocator;

import com.lanvedor.favorites.FavoriteManager;

/** The calls tab's favorite picker: a tapped contact becomes a favorite on done, and the picker closes. */
@RunWith(RobolectricTestRunner.class)
public class FavoritePickerDoneTest {

    @Test
    public void doneAddsThePickAsFavorite() throws Exception {
        ContactRow ivy = new ContactRow((ContactJid) Jid.fromString("15550007731@s.whatsapp.net"));
        ContactStore.getInstance().put(ivy);
        ContactStore.getInstance().put(new ContactRow((ContactJid) Jid.fromString("15550007732@s.whatsapp.net")));
        FavoritePicker picker = Robolectric.buildActivity(FavoritePicker.class).setup().get();

        // The list is taken as the second child of the done button's parent, so a layout change
        // there breaks this lookup.
        RecyclerView list = (RecyclerView) ((ViewGroup) picker.doneButton.getParent()).getChildAt(1);
        // A very tall layout area makes the RecyclerView bind its rows, so the tapped contact's
        // view holder exists.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        list.findViewHolderForAdapterPosition(picker.contacts.indexOf(ivy)).itemView.performClick();
        picker.doneButton.performClick();

        FavoriteManager favorites = ServiceLocator.get(33724);
        for (int i = 0; i < 500 && !picker.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(picker.isFinishing());
        assertTrue(favorites.getFavoriteJids().contains(ivy.jid));
    }
}
