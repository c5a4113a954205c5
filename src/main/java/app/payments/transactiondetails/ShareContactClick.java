/*
 * Builds contact cards for the shown contact's jid and opens ViewSharedContactArrayActivity with
 * them. The cards are built from the screen's user manager, contact manager and name resolver.
 */
package app.payments.transactiondetails;

import android.content.Intent;
import android.view.View;

import com.pelnerio.ContactInfo;
import com.pelnerio.ViewSharedContactArrayActivity;

import java.util.ArrayList;

public class ShareContactClick extends ClickListener {


    public final ContactInfo contact;

    public ShareContactClick(ContactInfo ContactInfo) {

        this.contact = ContactInfo;
    }

    @Override
    public void onSingleClick(View view) {
    final ArrayList cards = PaymentMethodFormatter.buildContactCards(this.contact.userManager, this.contact.contactManager, this.contact.nameResolver, this.contact.getContactJid(), false);
        // The card list must be non-null before it is handed to the activity intent.
        Assertions.assertNotNull(cards);
        cards.size();
        final Intent intent = ViewSharedContactArrayActivity.createIntent(this.contact, cards);
        this.contact.startActivity(intent);

    }
}
