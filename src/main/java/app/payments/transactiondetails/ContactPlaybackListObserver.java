/*
 * Observes status list changes for a contact's playback fragment and keeps the fragment's message
 * list, progress segments and current index in step. Only messages sent from this device in a
 * status chat are acted on. Removals are applied to the list at once, and the UI follow-up is
 * posted to the fragment's UI-thread handler.
 */
package app.payments.transactiondetails;

import com.pelnerio.status.playback.fragment.StatusPlaybackContactFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ContactPlaybackListObserver extends StatusListObserver {
    public final StatusPlaybackContactFragment contactFragment;

    public ContactPlaybackListObserver(StatusPlaybackContactFragment fragment) {
        this.contactFragment = fragment;
    }

    @Override
    public void onMessageUpdated(PaymentMessage paymentMessage, int i) {
        MediaInfo mediaInfo;
        // Updates are handled only when messages are loaded, the fragment shows the own contact's
        // statuses, and a message is given.
        if (this.contactFragment.statusMessages != null && StatusAccessHelper.isOwnJid(this.contactFragment.contactJid) && paymentMessage != null) {
            PaymentTransactionKey key = paymentMessage.key;
            if (ChatUtils.isStatusJid(key.chatJid) && key.fromMe) {
                PlaybackViewHolder viewHolder = this.contactFragment.getViewHolder();
                // The pending set is rebuilt from scratch on each update, so segments that
                // finished transferring drop out. For example, [text, caption uploading, caption
                // transferred] leaves only index 1 pending.
                viewHolder.progressView.pendingSegments.clear();
                int index = 0;
                for (PaymentMessage next : this.contactFragment.statusMessages) {
                    if (next instanceof CaptionMessage) {
                        mediaInfo = ((CaptionMessage) next).mediaInfo;
                    } else {
                        mediaInfo = null;
                    }
                    // Media counts as pending only while neither transferred nor failed; messages
                    // that are not caption messages are never pending.
                    if (mediaInfo != null && !mediaInfo.transferred && !mediaInfo.transferFailed) {
                        viewHolder.progressView.pendingSegments.add(Integer.valueOf(index));
                    }
                    // The fragment is told about the update only when the changed message is the
                    // one currently shown, matched by position and key together.
                    if (index == this.contactFragment.currentIndex && next.key.equals(paymentMessage.key)) {
                        this.contactFragment.onCurrentMessageUpdated(paymentMessage);
                    }
                    index++;
                }
            }
        }
    }

    @Override
    public void onItemsRemoved(Collection<PaymentMessage> collection, Map<Chat, Integer> map) {
        PaymentMessage found;
        // Without a loaded list there is nothing to remove from, and no UI update is posted.
        if (this.contactFragment.statusMessages != null) {
            // newIndex becomes the new current index after removals. It drops by one for each
            // removed message that sat before the current one.
            int newIndex = this.contactFragment.currentIndex;
            // The flag records whether any removed message was in the list, so the UI post happens
            // only when the list really changed.
            boolean matched = false;
            for (PaymentMessage removedMessage : collection) {
                PaymentTransactionKey key = removedMessage.key;
                // The list is checked again here because it is read on every pass of the removal
                // loop.
                if (key.fromMe && ChatUtils.isStatusJid(key.chatJid) && this.contactFragment.statusMessages != null) {
                    Iterator<PaymentMessage> iterator = this.contactFragment.statusMessages.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        if (found.key.equals(key)) {
                            break;
                        }
                    }
                    if (found != null) {
                        matched = true;
                        // The index is compared with newIndex, the current index adjusted for
                        // earlier removals. For example, with current 3, removing the items at 0
                        // and 5 gives 2: the first drops newIndex, the second (now at 4) does not.
                        int index = this.contactFragment.statusMessages.indexOf(found);
                        if (index >= 0) {
                            this.contactFragment.statusMessages.remove(index);
                            if (index < newIndex) {
                                newIndex--;
                            }
                        }
                    }
                }
            }
            if (matched) {
                // The runnable gets the whole removed collection and the adjusted index, and runs
                // later on the UI thread after the list has already been trimmed.
                this.contactFragment.uiThread.handler.post(new ItemsRemovedRunnable(this, collection, newIndex));
            }
        }
    }
}
