/*
 * Binds a plain contact row in the calls list. The row shows a photo, a single-line name, and
 * voice and video buttons that call that contact directly. The views only call rows use are hidden
 * once in the constructor. bind() never shows them again, so this holder always keeps that layout.
 */
package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;
import android.view.View;

import com.pelnerio.CallsFragment;

public class ContactLogViewHolder extends CallRowViewHolder {

    public final CallsFragment callsFragment;


    public ContactLogViewHolder(CallsFragment callsFragment, View view) {
        super(callsFragment, view);
        this.callsFragment = callsFragment;
        // These visibilities are set once here because bind() does not touch them.
        contactPhoto.setVisibility(View.VISIBLE);
        multiContactThumbnail.setVisibility(View.GONE);
        dateView.setVisibility(View.GONE);
        countView.setVisibility(View.GONE);
        callTypeIcon.setVisibility(View.GONE);
        selectionCheck.setVisibility(View.GONE);
    }

    @Override
    public void bind(){
        CallsFragment callsFragment = this.callsFragment;
        // The cast assumes the bound item is a ContactRowItem. The contact is looked up fresh on
        // every bind.
        UserJid userJid = ((ContactRowItem) item).contact;
        Contact contact = callsFragment.contactManager.getContact(userJid);
        callsFragment.photoLoader.bindPhoto(contact, contactPhoto);
        RowClickListener rowClickListener = new RowClickListener(callsFragment, item, rowView, selectionCheck);
        contactPhoto.setOnClickListener(rowClickListener);
        // Clearing the long-click listener means a contact row never starts selection the way call
        // rows do.
        contactPhoto.setOnLongClickListener(null);
        contactName.setContact(contact, callsFragment.nameHighlighter);
        contactName.textView.setSingleLine(true);
        // Each bind creates new button listeners bound to the current contact, replacing those
        // from an earlier bind.
        voiceCallButton.setOnClickListener(new VoiceCallClickListener(this, contact));
        videoCallButton.setOnClickListener(new VideoCallClickListener(this, contact));
    }
}
