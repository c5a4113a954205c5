/*
 * Checks that a call-log row filled with an outgoing call to a known contact writes the expected
 * label and subtitle. The contact is put in a local contact cache that is passed to the row. The
 * test polls until both text views have text, because filling does not finish within fill().
 */
package com.lanvedor.conversation.conversationrow;

import static org.junit.Assert.assertEquals;

import X.CallMessage;
import X.ContactCache;
import X.ContactNameFormatter;
import X.ContactRow;
import X.ConversationRowCallLog;

import app.payments.transactiondetails.PaymentTransactionKey;

import com.lanvedor.jid.PhoneUserJid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A call-log row filled with the user's call to a contact: labelled as outgoing, the contact in its subtitle. */
@RunWith(RobolectricTestRunner.class)
public class ConversationRowCallLogTest {

    @Test
    public void fillsOutgoingCall() throws Exception {
        PhoneUserJid ana = new PhoneUserJid("15551234567");
        ContactRow contact = new ContactRow(ana);
        contact.name = "Ana";
        ContactCache contacts = new ContactCache();
        contacts.put(contact);
        // The call is keyed with the contact's jid and a true flag, and the assertions expect it
        // to read as an outgoing call.
        CallMessage call = new CallMessage(new PaymentTransactionKey(ana, true, "call"), 1000L);

        ConversationRowCallLog row = new ConversationRowCallLog(RuntimeEnvironment.getApplication(), contacts, new ContactNameFormatter());
        row.fill(call);
        // Polls up to 200 times with 10 ms sleeps, about two seconds, until both label and
        // subtitle have text.
        for (int i = 0; i < 200 && (row.callLabel.getText().length() == 0 || row.callSubtitle.getText().length() == 0); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        assertEquals("Outgoing call", row.callLabel.getText().toString());
        // The subtitle joins the label and the contact's name from the cache with a middle dot.
        assertEquals("Outgoing call · Ana", row.callSubtitle.getText().toString());
    }
}
