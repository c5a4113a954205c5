/*
 * Starts IdentityVerificationActivity for the shown contact. The contact's raw jid string goes in
 * the "jid" extra, and the ContactInfo screen serves as the launching Context.
 */
package app.payments.transactiondetails;

import android.content.Intent;
import android.view.View;

import com.pelnerio.ContactInfo;
import com.pelnerio.IdentityVerificationActivity;

public class IdentityVerificationClick extends ClickListener {


    public final ContactInfo contact;

    public IdentityVerificationClick(ContactInfo ContactInfo) {

        this.contact = ContactInfo;
    }

    @Override
    public void onSingleClick(View view) {
     Intent intent = new Intent(this.contact, IdentityVerificationActivity.class);
        intent.putExtra("jid", this.contact.getContactJid().getRawString());
        this.contact.startActivity(intent);

    }
}
