/*
 * Listens for contact and chat change events and reloads the contact fragment's statuses. A
 * general refresh always reloads, while chat and contact updates reload only when they match the
 * fragment's contact jid.
 */
package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;
import com.pelnerio.status.playback.fragment.StatusPlaybackContactFragment;

public class ContactPlaybackRefreshListener extends ContactEventListener {
    public final StatusPlaybackContactFragment contactFragment;

    @Override
    public void onRefresh() {
        this.contactFragment.refreshStatuses();
    }

    public ContactPlaybackRefreshListener(StatusPlaybackContactFragment statusPlaybackContactFragment) {
        this.contactFragment = statusPlaybackContactFragment;
    }

    @Override
    public void onChatUpdated(Chat chat) {
        // A null chat or a chat for some other contact is ignored, so unrelated updates cause no
        // reload.
        if (chat != null && chat.equals(this.contactFragment.contactJid)) {
            this.contactFragment.refreshStatuses();
        }
    }

    @Override
    public void onContactUpdated(UserJid userJid) {
        if (userJid != null && userJid.equals(this.contactFragment.contactJid)) {
            this.contactFragment.refreshStatuses();
        }
    }
}
