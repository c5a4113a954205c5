/*
 * Toggles the block state of the contact shown on the ContactInfo screen. A blocked contact is
 * unblocked at once, with no prompt. An unblocked one only gets a confirmation dialog, so this
 * click never blocks anyone itself.
 */
package app.payments.transactiondetails;

import android.os.Bundle;
import android.view.View;

import com.pelnerio.BlockConfirmationDialogFragment;
import com.pelnerio.ContactInfo;

public class BlockContactClick extends ClickListener {


    public final ContactInfo contact;

    public BlockContactClick(ContactInfo ContactInfo) {

        this.contact = ContactInfo;
    }

    @Override
    public void onSingleClick(View view) {
        // The block state is read again from blockList on every click, so the branch follows
        // changes made elsewhere.
        if (this.contact.blockList.isBlocked(this.contact.getContactJid())) {
        this.contact.blockList.unblock(this.contact, this.contact.displayedContact, false);
        return;

        }else{
        ObjectHolder jid = this.contact.getContactJid();
        BlockConfirmationDialogFragment blockConfirmationDialogFragment = new BlockConfirmationDialogFragment();
        Bundle bundle = new Bundle();
        // The dialog finds the contact only through the raw jid string stored under "jid".
        bundle.putString("jid", jid.getRawString());
        blockConfirmationDialogFragment.setArguments(bundle);
        this.contact.showDialog(blockConfirmationDialogFragment);

        }

    }
}
