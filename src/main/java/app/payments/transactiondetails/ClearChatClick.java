/*
 * Dispatches a ContactInfoEvent with action 7 through the screen's dispatcher. Only then does it
 * clear the contact's chat.
 */
package app.payments.transactiondetails;

import android.view.View;

import com.pelnerio.ContactInfo;

public class ClearChatClick  extends ClickListener {


    public final ContactInfo contact;

    public ClearChatClick(ContactInfo ContactInfo) {

        this.contact = ContactInfo;
    }

    @Override
    public void onSingleClick(View view) {
     final ContactInfoEvent event = new ContactInfoEvent();
        event.action = 7;
        final EventDispatcher dispatcher = this.contact.eventDispatcher;
        // The event is prepared, then dispatched with an empty string, before clearChat runs.
        dispatcher.prepare(event, 1);
        dispatcher.dispatch(event, "");
        this.contact.clearChat();

    }
}
