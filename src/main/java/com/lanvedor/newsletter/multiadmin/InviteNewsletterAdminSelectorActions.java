package com.lanvedor.newsletter.multiadmin;

import X.InviteeEntry;
import X.NewsletterAdminInvitationHandler;
import X.NewsletterAdminInviteHandler;
import X.NewsletterJid;
import X.OwnerActions;

import java.util.ArrayList;
import java.util.List;

/**
 * The admin invite picker's actions: 28 (its startup task, on a worker thread) attaches the picker
 * as the invitation handler's dialog host, turns the channel's invitees into admin rows, and
 * refreshes the list on the main thread.
 */
public final class InviteNewsletterAdminSelectorActions {
    static {
        OwnerActions.register(InviteNewsletterAdminSelector.class.getName(), (owner, index, value) -> {
            // Only 28 is handled; any other index throws.
            if (index != 28) {
                throw new IllegalArgumentException("no action " + index + " for the admin invite picker");
            }
            InviteNewsletterAdminSelector selector = (InviteNewsletterAdminSelector) owner;
            ((NewsletterAdminInvitationHandler) selector.inviteHandler.get()).dialogs.host = selector;
            NewsletterJid channel = (NewsletterJid) selector.newsletterJid.getValue();
            // Only invitees among the contacts get a row: the picker lists the user's contacts.
            List invitees = new ArrayList();
            // With no channel the list stays empty and the picker still refreshes.
            if (channel != null) {
                for (InviteeEntry entry : NewsletterAdminInviteHandler.invitees(channel)) {
                    if (selector.contactManager.getContact(entry.jid) != null) {
                        invitees.add(entry);
                    }
                }
            }
            // Rows are built on the worker thread; only the assignment and the refresh run on the
            // main thread, so the adapter sees admins change there alone.
            List admins = selector.toAdminEntries(invitees);
            selector.runOnUiThread(() -> {
                selector.admins = admins;
                // admins is kept even before the adapter exists.
                if (selector.listAdapter != null) {
                    selector.listAdapter.notifyDataSetChanged();
                }
            });
        });
    }

    private InviteNewsletterAdminSelectorActions() {
    }
}
