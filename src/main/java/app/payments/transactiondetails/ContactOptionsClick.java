/*
 * Opens the contact actions for the shown contact's jid, passing null as the third argument.
 */
package app.payments.transactiondetails;

import android.view.View;

import com.pelnerio.ContactInfo;

public class ContactOptionsClick extends ClickListener {


    public final ContactInfo contact;

    public ContactOptionsClick(ContactInfo ContactInfo) {

        this.contact = ContactInfo;
    }

    @Override
    public void onSingleClick(View view) {
        this.contact.contactActions.open(this.contact, this.contact.getContactJid(), null);

    }
}
