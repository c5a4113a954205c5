/*
 * Applies a status item update to the contact fragment's list adapter, placing the item at the
 * playback controller's current page.
 */
package app.payments.transactiondetails;

import com.pelnerio.status.playback.fragment.StatusPlaybackContactFragment;

public class ContactPlaybackUpdateHandler extends BaseListItemUpdater {
    public final StatusPlaybackContactFragment contactFragment;

    @Override
    public void onUpdate(boolean z, Object obj, Object obj2, Object obj3) {
        ContactStatusItem contactStatusItem = (ContactStatusItem) obj2;
        // With no playback controller, the item is placed at position 0.
        int position = this.contactFragment.getPlaybackController() != null ? this.contactFragment.getPlaybackController().getCurrentPage() : 0;
        StatusListAdapter contactAdapter = this.contactFragment.statusListAdapter;
        contactAdapter.setPosition(contactStatusItem, position);
        contactAdapter.update(contactStatusItem);
        StatusListAdapter adapter = this.contactFragment.statusListAdapter;
        // Only items marked pending are refreshed, and the flag is cleared right after, so each
        // pending item is refreshed once until it is marked again.
        if (contactStatusItem != null && contactStatusItem.pending) {
            adapter.refresh(contactStatusItem);
            contactStatusItem.clearPending();
        }
    }

    public ContactPlaybackUpdateHandler(StatusPlaybackContactFragment statusPlaybackContactFragment, int i) {
        super(i);
        this.contactFragment = statusPlaybackContactFragment;
    }
}
