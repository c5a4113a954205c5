/*
 * Registers two contacts, opens the picker for chats with entry point 3, and taps Jude's row and
 * then the done button. The main looper is polled until the picker finishes, after which Jude's
 * jid must be among the manager's favorite jids.
 */
package com.lanvedor.favorites.ui.picker;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import X.ChatIntents;
import X.ContactJid;
import X.ContactStore;
import X.Jid;
import X.ServiceLocator;
import X.SuggestionMode;

import app.payments.transactiondetails.Contact;

import com.lanvedor.favorites.FavoriteManager;

/** The favorites picker: a tapped chat becomes a favorite on done, and the picker closes. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesPickerDoneTest {

    @Test
    public void doneAddsThePickAsFavorite() throws Exception {
        Contact jude = new Contact((ContactJid) Jid.fromString("15550007741@s.whatsapp.net"));
        ContactStore.getInstance().put(jude);
        // A second contact means the list holds more than Jude alone, so the row has to be found
        // by its position.
        ContactStore.getInstance().put(new Contact((ContactJid) Jid.fromString("15550007742@s.whatsapp.net")));
        FavoritesPickerActivity picker = Robolectric.buildActivity(FavoritesPickerActivity.class,
                ChatIntents.chatsIntent(RuntimeEnvironment.getApplication(), SuggestionMode.CHATS, 3)).setup().get();

        // The list is taken as the second child of the done button's parent, so this line depends
        // on that layout order.
        RecyclerView list = (RecyclerView) ((ViewGroup) picker.doneButton.getParent()).getChildAt(1);
        list.measure(0, 0);
        // A height of 100000 lets every row be laid out, so a holder exists at Jude's position
        // however far down it is. A short layout would return null for rows off screen.
        list.layout(0, 0, 1000, 100000);
        // The contacts index is used as the adapter position, which holds only while rows map one
        // to one onto picker.contacts with nothing before them.
        list.findViewHolderForAdapterPosition(picker.contacts.indexOf(jude)).itemView.performClick();
        picker.doneButton.performClick();

        FavoriteManager favorites = ServiceLocator.get(33724);
        // The same bound as the other polls: at most 500 rounds of idling the main looper with a
        // 10 ms sleep.
        for (int i = 0; i < 500 && !picker.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(picker.isFinishing());
        // The favorite is checked only once the picker is finishing, since the add completes in
        // queued work after the click.
        assertTrue(favorites.getFavoriteJids().contains(jude.jid));
    }
}
