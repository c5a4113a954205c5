/*
 * Shows a ReportSpamDialogFragment for the shown contact's jid, with "account_info" as its second
 * argument.
 */
package app.payments.transactiondetails;

import android.view.View;

import com.pelnerio.ContactInfo;
import com.pelnerio.ReportSpamDialogFragment;

public class ReportSpamClick extends ClickListener {


    public final ContactInfo contact;

    public ReportSpamClick(ContactInfo ContactInfo) {

        this.contact = ContactInfo;
    }

    @Override
    public void onSingleClick(View view) {
    final ReportSpamDialogFragment dialogFragment = ReportSpamDialogFragment.newInstance(this.contact.getContactJid(), "account_info");
        this.contact.showDialog(dialogFragment);

    }
}
