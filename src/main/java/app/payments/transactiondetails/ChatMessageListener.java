/*
 * Refreshes the ContactInfo screen when messages tied to its contact change. Three events count: a
 * status change on a media-type message, a loaded batch touching the contact's chat, and the
 * deletion of a matching media message. Each callback refreshes at most once and then returns,
 * however many messages match.
 */
package app.payments.transactiondetails;

import com.pelnerio.ContactInfo;

import java.util.Collection;
import java.util.Map;

public class ChatMessageListener extends StatusListObserver {


    public final ContactInfo contact;


    public ChatMessageListener(ContactInfo ContactInfo) {

        this.contact = ContactInfo;
    }

    @Override
    public void onMessageStatusChanged(PaymentMessage paymentMessage, int i) {
        // Null messages are ignored. All four conditions must hold, including a status argument of
        // exactly 3.
        if (paymentMessage != null && contact.getContactJid().equals(paymentMessage.key.remoteJid) && MessageUtils.isMediaType(paymentMessage.mediaType) && i == 3) {
            contact.refreshContactInfo();
        }
    }

    @Override
    public void onMessagesLoaded(Collection<PaymentMessage> collection, Chat chat, Map<Chat, Integer> map, boolean z) {
        // A null or empty batch refreshes when no chat is given or the chat is the contact's own.
        if (collection == null || collection.isEmpty()) {
            if (chat == null || contact.getContactJid().equals(chat)) {
                contact.refreshContactInfo();
                return;
            }
            return;
        }
        // A non-empty batch refreshes on the first message whose remote jid matches the contact,
        // then stops scanning.
        for (PaymentMessage paymentMessage : collection) {
            if (contact.getContactJid().equals(paymentMessage.key.remoteJid)) {
                contact.refreshContactInfo();
                return;
            }
        }
    }

    @Override
    public void onMessagesDeleted(Collection<PaymentMessage> collection, Map<Chat, Integer> map) {
        for (PaymentMessage paymentMessage :collection) {
            // A deleted message counts if its media type qualifies or its mediaFlag is set.
            if (contact.getContactJid().equals(paymentMessage.key.remoteJid) && (MessageUtils.isMediaType(paymentMessage.mediaType) || paymentMessage.mediaFlag)) {
                contact.refreshContactInfo();
                return;
            }
        }
    }
}
