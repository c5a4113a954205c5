/*
 * Routes contact events into the ContactInfo screen. Events for the displayed contact's jid
 * refresh the whole screen. Events for any other jid replace matching entries in the groups
 * adapter, which is redrawn only when a replacement happened. When no groups adapter exists yet,
 * those other-jid events are dropped.
 */
package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelnerio.ContactInfo;
import com.pelnerio.R;

import java.util.Collection;

public class ContactInfoEventListener extends ContactEventListener {


    public final ContactInfo contactInfo;



    public ContactInfoEventListener(ContactInfo contactInfo) {
        super();
        this.contactInfo = contactInfo;
    }

    /**
     * The menu is invalidated as well, so menu items depending on the contact are rebuilt.
     */
    @Override
    public void onContactsChanged() {
        this.contactInfo.refreshContactInfo();
        this.contactInfo.invalidateMenu();
    }

    @Override
    public void onStatusChanged(final Chat chat) {
        if (chat.equals(ContactInfo.jidOf(this.contactInfo))) {
            final TextView textView = (TextView) this.contactInfo.findViewById(R.id.conversation_contact_status);
            final String status = this.contactInfo.statusProvider.getStatus(this.contactInfo.displayedContact);
            textView.setText(status);
            // 8 is View.GONE: an empty or null status hides the line.
            textView.setVisibility(TextUtils.isEmpty(status) ? 8 : 0);
            // The separator is a descendant of the business section. It hides only when the
            // section is visible and the status is empty; for example, a visible section with
            // status "" gives GONE, while any non-empty status gives VISIBLE.
            this.contactInfo.businessSection.findViewById(R.id.business_separator).setVisibility(this.contactInfo.businessSection.getVisibility() == View.VISIBLE && TextUtils.isEmpty(status) ? 8 : 0);
        }
    }

    @Override
    public void onChatContactChanged(final Chat chat) {
        if (chat.equals(ContactInfo.jidOf(this.contactInfo))) {
            this.contactInfo.refreshContactInfo();
            return;
        }

        // For another chat, the fresh Contact becomes the replacement for any group entry the
        // matcher selects.
        Contact contact = this.contactInfo.contactManager.getContact(chat);
        ChatContactMatcher matcher = new ChatContactMatcher(contact);
        GroupsAdapter groupsAdapter = this.contactInfo.groupsAdapter;
        if (groupsAdapter == null) {
            return;
        }
        // replaceMatching returns false when nothing matched, and then no redraw happens.
        if (!Contact.replaceMatching(groupsAdapter.items, matcher)) {
            return;
        }
        this.contactInfo.groupsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onProfileChanged(final UserJid userJid) {
        // Profile changes are applied only when a business profile is already loaded.
        if (userJid.equals(ContactInfo.jidOf(this.contactInfo)) && this.contactInfo.businessProfile != null) {
            this.contactInfo.updateBusinessProfile(false, false);
        }
    }

    @Override
    public void onUserContactChanged(final UserJid userJid) {
        if (userJid.equals(ContactInfo.jidOf(this.contactInfo))) {
            this.contactInfo.refreshContactInfo();
            return;
        }

        Contact contact = this.contactInfo.contactManager.getContact(userJid);
        // This mirrors onChatContactChanged for user jids, using UserContactMatcher.
        UserContactMatcher matcher = new UserContactMatcher(contact);
        GroupsAdapter groupsAdapter = this.contactInfo.groupsAdapter;
        if (groupsAdapter == null) {
            return;
        }
        if (!Contact.replaceMatching(groupsAdapter.items, matcher)) {
            return;
        }
        this.contactInfo.groupsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUserChanged(UserJid userJid) {
        if (userJid.equals(ContactInfo.jidOf(this.contactInfo))) {
            this.contactInfo.refreshContactInfo();
        }
    }

    @Override
    public void onUsersChanged(Collection<UserJid> collection) {
        // Participants are refreshed for any batch, whatever jids it contains.
        this.contactInfo.refreshParticipants();
    }
}
