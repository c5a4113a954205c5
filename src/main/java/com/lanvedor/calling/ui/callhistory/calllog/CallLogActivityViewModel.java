package com.lanvedor.calling.ui.callhistory.calllog;

import X.AbConfig;
import X.CallLogStore;
import X.CallLogTemplateType;
import X.ContactCache;
import X.ContactNameFormatter;
import X.ContactRow;
import X.ContactJid;
import X.GroupManager;
import X.GroupRepository;
import X.Jid;
import X.JidMapRepository;
import X.MeManager;
import X.PhoneNumberFormatter;
import X.Provider;
import X.ViewModel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The call log screen's state for one chat (rawJid): its header's contact info, the contact, and
 * the participant list of group calls, worked out by the screen's closures.
 */
public class CallLogActivityViewModel extends ViewModel {
    /** The menu items of the call log screen, by name. */
    public static final String MENU_CALL = "call";
    /**
     * These names are the keys of the menuItemsProvider map and are matched in buildMenuItems, so
     * a renamed key must change in both places.
     */
    public static final String MENU_VIDEO_CALL = "video_call";
    public static final String MENU_ADD_CONTACT = "add_contact";
    public static final String MENU_DELETE = "delete";

    public final String rawJid;
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> contactInfoState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> contactState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> participantItemsState =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Collections.emptyList());
    public final ContactCache contactManager;
    /** The contacts known here: a chat not among them is a missing contact. */
    public final ContactCache jidRegistry;
    public final GroupManager groupManager;
    public final GroupRepository chatsRepository;
    public final Object callPermissions = null;
    public final MeManager meManager;
    public final AbConfig abProps;
    public final boolean showContactDetails;
    public final PhoneNumberFormatter phoneNumberFormatter = PhoneNumberFormatter.INSTANCE;
    public final ContactNameFormatter contactNameFormatter = new ContactNameFormatter();
    public final Provider<Object> jidMapperProvider = JidMapRepository::new;
    /** Gives the menu items the screen may show (name to shown by default). */
    public final Provider<Object> menuItemsProvider;
    public final CallLogStore callLogStore;

    public CallLogActivityViewModel(String rawJid, ContactCache contacts, GroupRepository groups, MeManager meManager, AbConfig abProps,
            CallLogStore callLogStore, boolean showContactDetails) {
        super();
        this.rawJid = rawJid;
        // Every chat of the call log gets a row, also one that is no contact (shown by its number).
        this.contactManager = new ContactCache() {
            @Override
            public ContactRow getContact(Jid jid) {
                ContactRow row = contacts.getContact(jid);
                return row != null || !(jid instanceof ContactJid) ? row : new ContactRow((ContactJid) jid);
            }
        };
        // The plain cache, without that fallback, so a chat that is no contact can still be told
        // apart.
        this.jidRegistry = contacts;
        this.chatsRepository = groups;
        this.groupManager = new GroupManager(groups);
        this.meManager = meManager;
        this.abProps = abProps;
        this.callLogStore = callLogStore;
        this.showContactDetails = showContactDetails;
        // A LinkedHashMap keeps insertion order, and buildMenuItems keeps it too. The menu order
        // is therefore call, video call, add contact, delete.
        Map<Object, Object> items = new LinkedHashMap<>();
        items.put(MENU_CALL, Boolean.TRUE);
        items.put(MENU_VIDEO_CALL, Boolean.TRUE);
        items.put(MENU_ADD_CONTACT, Boolean.TRUE);
        items.put(MENU_DELETE, Boolean.TRUE);
        // The provider hands out this same map on every call, so a change to it shows in later
        // reads.
        this.menuItemsProvider = () -> items;
    }

    /**
     * Which menu items show for the header's template: calling needs a call icon and no active
     * call, video calls are one-to-one or by link, adding a contact only for non-contacts.
     */
    public static Map<Object, Boolean> buildMenuItems(CallLogTemplateType template, Integer iconResId, Map<Object, Object> items,
            float iconAlpha, boolean contactMissing, boolean showActiveCallIcon) {
        Map<Object, Boolean> visible = new LinkedHashMap<>();
        for (Map.Entry<Object, Object> item : items.entrySet()) {
            // Any default other than TRUE, null included, hides the item whatever the template.
            boolean shown = Boolean.TRUE.equals(item.getValue());
            Object name = item.getKey();
            if (MENU_CALL.equals(name)) {
                // The call item needs an icon resource and no active call icon.
                shown &= iconResId != null && !showActiveCallIcon;
            } else if (MENU_VIDEO_CALL.equals(name)) {
                // The LGC, ADHOC_GROUP_CALL and CALL_LINK_AUDIO templates hide video. Any other
                // template, null included, keeps it.
                shown &= template != CallLogTemplateType.LGC && template != CallLogTemplateType.ADHOC_GROUP_CALL
                        && template != CallLogTemplateType.CALL_LINK_AUDIO;
            } else if (MENU_ADD_CONTACT.equals(name)) {
                // The add-contact item shows only for the two NOT_IN_CONTACTS templates.
                shown &= template == CallLogTemplateType.ONE_ON_ONE_NOT_IN_CONTACTS
                        || template == CallLogTemplateType.ONE_ON_ONE_NOT_IN_CONTACTS_COMPANION;
            }
            // An item with any other name keeps its default unchanged.
            visible.put(name, shown);
        }
        return visible;
    }
}
