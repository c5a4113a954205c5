/*
 * Builds the contact screen for the address in the "jid" extra and keeps it current. onCreate
 * checks the extra, builds the BlockList and views, and hooks each action button to its click
 * handler. It fills the screen once through refreshContactInfo, then registers the screen's
 * listeners, and onDestroy unregisters them. Block state lives in the app's preferences as raw
 * address strings, and updateChatInfo recomputes the block label from there whenever it may have
 * changed.
 */
package com.pelnerio;

import X.ActivityBase;
import X.Jid;
import X.MeManager;
import X.Strings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.payments.transactiondetails.AppLogger;
import app.payments.transactiondetails.BlockContactClick;
import app.payments.transactiondetails.Chat;
import app.payments.transactiondetails.ChatMessageListener;
import app.payments.transactiondetails.ChatNameFormatter;
import X.ChatStore;
import app.payments.transactiondetails.ClearChatClick;
import app.payments.transactiondetails.Contact;
import app.payments.transactiondetails.ContactActivityListener;
import app.payments.transactiondetails.ContactGroupListener;
import app.payments.transactiondetails.ContactInfoEventListener;
import app.payments.transactiondetails.ContactManager;
import app.payments.transactiondetails.ContactOptionsClick;
import app.payments.transactiondetails.ContactPresenceListener;
import app.payments.transactiondetails.EventDispatcher;
import app.payments.transactiondetails.GroupsAdapter;
import app.payments.transactiondetails.IdentityVerificationClick;
import app.payments.transactiondetails.ListenerBroadcaster;
import app.payments.transactiondetails.ListenerRegistry;
import app.payments.transactiondetails.MainThreadHandler;
import app.payments.transactiondetails.ObjectHolder;
import app.payments.transactiondetails.ReportSpamClick;
import app.payments.transactiondetails.ShareContactClick;

import java.util.HashSet;
import java.util.Set;

/**
 * The contact info screen: the name and status of the contact whose address comes in the "jid"
 * extra, the groups in common, and the actions on the contact (block, clear chat, report, share,
 * verify, contact options). It follows the contact's changes while it is shown.
 */
public class ContactInfo extends ActivityBase implements common.UnblockDialogHelper {
    public static final String EXTRA_JID = "jid";

    public final MainThreadHandler uiThread = MainThreadHandler.getInstance();
    public final ContactManager contactManager = new ContactManager(X.ContactStore.getInstance());
    public final MeManager userManager = Strings.getMeManager();
    public final ChatNameFormatter nameResolver = ChatNameFormatter.getInstance();
    public final StatusProvider statusProvider = new StatusProvider();
    public final ContactActions contactActions = new ContactActions();
    public final EventDispatcher eventDispatcher = EventDispatcher.getInstance();
    /**
     * Created in onCreate after the address is checked; it stays null if the screen finished
     * early.
     */
    public BlockList blockList;
    public ObjectHolder contactJid;
    /**
     * Null when the address does not parse to a Chat or contactManager has no contact for it; the
     * name, status and business code all handle that case.
     */
    public Contact displayedContact;
    public GroupsAdapter groupsAdapter;
    public View businessSection;
    public Object businessProfile;
    public ContactInfoEventListener eventListener;
    /** The screen's listeners of group, presence and chat changes (in the app's listener registry) and of messages. */
    public Object[] chatListeners;
    public ChatMessageListener messageListener;

    /** The address of the contact the screen shows. */
    public static ObjectHolder jidOf(ContactInfo screen) {
        return screen.contactJid;
    }

    public ObjectHolder getContactJid() {
        return contactJid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String raw = getIntent().getStringExtra(EXTRA_JID);
        // An absent extra, or one Jid.fromString cannot parse, closes the screen before any view
        // or listener is set up. That leaves eventListener null for onDestroy.
        if (raw == null || Jid.fromString(raw) == null) {
            finish();
            return;
        }
        contactJid = ObjectHolder.of(raw);
        blockList = new BlockList(this);
        setContentView(R.layout.contact_info);
        businessSection = findViewById(R.id.contact_info_business_section);
        groupsAdapter = new GroupsAdapter(this);
        ((ListView) findViewById(R.id.contact_info_groups)).setAdapter(groupsAdapter);
        findViewById(R.id.contact_info_block).setOnClickListener(new BlockContactClick(this));
        findViewById(R.id.contact_info_clear_chat).setOnClickListener(new ClearChatClick(this));
        findViewById(R.id.contact_info_report_spam).setOnClickListener(new ReportSpamClick(this));
        findViewById(R.id.contact_info_share).setOnClickListener(new ShareContactClick(this));
        findViewById(R.id.contact_info_verify).setOnClickListener(new IdentityVerificationClick(this));
        findViewById(R.id.contact_info_options).setOnClickListener(new ContactOptionsClick(this));
        // Runs only after blockList and businessSection exist, because the refresh uses both. It
        // also runs before any listener is registered, so the screen is filled before callbacks
        // can arrive.
        refreshContactInfo();
        eventListener = new ContactInfoEventListener(this);
        ListenerBroadcaster.instance.register(eventListener);
        // These three go to ListenerRegistry, while eventListener goes to ListenerBroadcaster and
        // messageListener to AppLogger; onDestroy must unregister each from the same place.
        chatListeners = new Object[] {new ContactGroupListener(this), new ContactPresenceListener(this), new ContactActivityListener(this)};
        for (Object listener : chatListeners) {
            ListenerRegistry.getInstance().register(listener);
        }
        messageListener = new ChatMessageListener(this);
        AppLogger.INSTANCE.addObserver(messageListener);
    }

    /** The unblock dialog shown over this screen unblocks its contact. */
    @Override
    public void unblock() {
        blockList.unblock(this, displayedContact, false);
    }

    @Override
    protected void onDestroy() {
        // eventListener is set in the same onCreate pass as the other listeners, so a null value
        // means the screen finished early and nothing was registered.
        if (eventListener != null) {
            ListenerBroadcaster.instance.unregister(eventListener);
            for (Object listener : chatListeners) {
                ListenerRegistry.getInstance().unregister(listener);
            }
            AppLogger.INSTANCE.removeObserver(messageListener);
        }
        super.onDestroy();
    }

    /** Reads the contact again and shows its name, status and business section. */
    public void refreshContactInfo() {
        Jid parsed = Jid.fromString(contactJid.getRawString());
        // Only an address that parses to a Chat is looked up; any other kind leaves the screen
        // without a contact.
        displayedContact = parsed instanceof Chat ? contactManager.getContact((Chat) parsed) : null;
        String name = displayedContact != null ? nameResolver.getDisplayName(displayedContact) : null;
        ((TextView) findViewById(R.id.contact_info_name)).setText(TextUtils.isEmpty(name) ? "+" + contactJid.user : name);
        String status = statusProvider.getStatus(displayedContact);
        TextView statusView = findViewById(R.id.conversation_contact_status);
        statusView.setText(status);
        // An empty or null status hides the line rather than leaving a blank row.
        statusView.setVisibility(TextUtils.isEmpty(status) ? View.GONE : View.VISIBLE);
        updateBusinessProfile(false, false);
        updateChatInfo();
    }

    /** Shows the block action as block or unblock. */
    public void updateChatInfo() {
        ((TextView) findViewById(R.id.contact_info_block)).setText(blockList.isBlocked(contactJid)
                ? R.string.contact_info_unblock : R.string.contact_info_block);
    }

    /** Shows the business section when the contact has a business profile. */
    public void updateBusinessProfile(boolean force, boolean animate) {
        businessProfile = displayedContact != null ? displayedContact.businessProfile : null;
        // The section follows the contact read by refreshContactInfo, so a null contact hides it.
        businessSection.setVisibility(businessProfile != null ? View.VISIBLE : View.GONE);
    }

    /** Lists the groups in common again. */
    public void refreshGroups() {
        groupsAdapter.notifyDataSetChanged();
    }

    /** The groups' participants changed: their list is shown again. */
    public void refreshParticipants() {
        refreshGroups();
    }

    /** Deletes the chat's history with the contact. */
    public void clearChat() {
        Jid parsed = Jid.fromString(contactJid.getRawString());
        Chat chat = ChatStore.getInstance().getChat(parsed);
        // If ChatStore has no chat for the address, nothing is recorded.
        if (chat != null) {
            ChatStore.getInstance().recordActivity(chat, System.currentTimeMillis(), 0, 0);
        }
    }

    public boolean isClosing() {
        // isFinishing covers a screen on its way out and isDestroyed one already torn down.
        return isFinishing() || isDestroyed();
    }

    public void invalidateMenu() {
        invalidateOptionsMenu();
    }

    /** Shows dialog over the screen. */
    public void showDialog(DialogFragment dialog) {
        // The tag is the dialog's simple class name, so dialogs of one class share a tag in the
        // fragment manager.
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    /** The contact's "about" text. */
    public static class StatusProvider {
        public String getStatus(Contact contact) {
            return contact != null ? contact.status : null;
        }
    }

    /** The contact's entry in the phone's address book, opened for adding or editing. */
    public static class ContactActions {
        public void open(android.app.Activity activity, Jid jid, Object source) {
            // ACTION_INSERT_OR_EDIT lets the user pick an existing address-book entry or create a
            // new one, with the phone field prefilled with "+" and the user part.
            Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT)
                    .setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE)
                    .putExtra(ContactsContract.Intents.Insert.PHONE, "+" + jid.user);
            activity.startActivity(intent);
        }
    }

    /** The addresses the user blocked, kept in the app's preferences. */
    public static class BlockList {
        /**
         * The set holds raw address strings, and isBlocked, block and unblock all compare by that
         * text.
         */
        static final String KEY = "blocked_jids";
        private final SharedPreferences preferences;

        public BlockList(android.content.Context context) {
            this.preferences = X.PrefsHelper.getSharedPreferences(context);
        }

        public boolean isBlocked(Jid jid) {
            // A missing key reads as an empty set, so nothing counts as blocked until block is
            // first called.
            return preferences.getStringSet(KEY, new HashSet<>()).contains(jid.getRawString());
        }

        public void block(Jid jid) {
            // The set from getStringSet is copied before it is changed, since it must not be
            // modified in place. Adding an address that is already there leaves the set the same.
            Set<String> blocked = new HashSet<>(preferences.getStringSet(KEY, new HashSet<>()));
            blocked.add(jid.getRawString());
            // apply writes to disk in the background, but the in-memory preferences hold the new
            // set at once, so an isBlocked call right after sees it.
            preferences.edit().putStringSet(KEY, blocked).apply();
        }

        /** Unblocks contact's address; the screen shows the change. */
        public void unblock(ContactInfo screen, Contact contact, boolean fromMenu) {
            Set<String> blocked = new HashSet<>(preferences.getStringSet(KEY, new HashSet<>()));
            // The address removed is the screen's contactJid; removing one that was not blocked
            // leaves the set unchanged. The screen's block label is refreshed afterwards.
            blocked.remove(screen.contactJid.getRawString());
            preferences.edit().putStringSet(KEY, blocked).apply();
            screen.updateChatInfo();
        }
    }
}
