package app.payments.transactiondetails;

import com.pelnerio.status.playback.fragment.StatusPlaybackContactFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ContactPlaybackListObserver extends StatusListObserver {
    public final StatusPlaybackContactFragment contactFragment;

    public ContactPlaybackListObserver(StatusPlaybackContactFragment statusPlaybackContactFragment) {
        this.contactFragment = statusPlaybackContactFragment;
    }

    @Override
    public void onMessageUpdated(PaymentMessage paymentMessage, int i) {
        MediaInfo mediaInfo;
        // Acts only once messages are loaded, the contact is the own account, and the update is
        // for an own status message.
        if (this.contactFragment.statusMessages != null && StatusAccessHelper.isOwnJid(this.contactFragment.contactJid) && paymentMessage != null) {
            PaymentTransactionKey paymentTransactionKey = paymentMessage.key;
            if (ChatUtils.isStatusJid(paymentTransactionKey.chatJid) && paymentTransactionKey.fromMe) {
                PlaybackViewHolder viewHolder = this.contactFragment.getViewHolder();
                // Pending segments are rebuilt from scratch on every update, not patched.
                viewHolder.progressView.pendingSegments.clear();
                int i2 = 0;
                for (PaymentMessage next : this.contactFragment.statusMessages) {
                    if (next instanceof CaptionMessage) {
                        mediaInfo = ((CaptionMessage) next).mediaInfo;
                    } else {
                        mediaInfo = null;
                    }
                    // A segment stays pending while its media has neither transferred nor failed.
                    // Messages without media info are never pending.
                    if (mediaInfo != null && !mediaInfo.transferred && !mediaInfo.transferFailed) {
                        viewHolder.progressView.pendingSegments.add(Integer.valueOf(i2));
                    }
                    // The fragment is told only when the updated message is the one at the current
                    // index.
                    if (i2 == this.contactFragment.currentIndex && next.key.equals(paymentMessage.key)) {
                        this.contactFragment.onCurrentMessageUpdated(paymentMessage);
                    }
                    i2++;
                }
            }
        }
    }

    @Override
    public void onItemsRemoved(Collection<PaymentMessage> collection, Map<Chat, Integer> map) {
        PaymentMessage paymentMessage;
        if (this.contactFragment.statusMessages != null) {
            // i becomes the new current index after removals. It drops by one for each removed
            // message that sat before the current one.
            int i = this.contactFragment.currentIndex;
            boolean z = false;
            for (PaymentMessage paymentMessage2 : collection) {
                PaymentTransactionKey paymentTransactionKey = paymentMessage2.key;
                if (paymentTransactionKey.fromMe && ChatUtils.isStatusJid(paymentTransactionKey.chatJid) && this.contactFragment.statusMessages != null) {
                    Iterator<PaymentMessage> it = this.contactFragment.statusMessages.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            paymentMessage = null;
                            break;
                        }
                        paymentMessage = it.next();
                        if (paymentMessage.key.equals(paymentTransactionKey)) {
                            break;
                        }
                    }
                    if (paymentMessage != null) {
                        z = true;
                        // The index is compared with i, the current index adjusted for earlier
                        // removals. For example, with current 3, removing the items at 0 and 5
                        // gives 2: the first drops i, the second (now at 4) does not.
                        int indexOf = this.contactFragment.statusMessages.indexOf(paymentMessage);
                        if (indexOf >= 0) {
                            this.contactFragment.statusMessages.remove(indexOf);
                            if (indexOf < i) {
                                i--;
                            }
                        }
                    }
                }
            }
            // The follow-up runs on the UI thread and is posted only if at least one message was
            // matched.
            if (z) {
                this.contactFragment.uiThread.handler.post(new ItemsRemovedRunnable(this, collection, i));
            }
        }
    }
}
