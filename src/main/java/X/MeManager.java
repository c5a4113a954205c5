package X;

import com.lanvedor.jid.PhoneUserJid;
import com.lanvedor.jid.UserJid;

/** The signed-in user's own identity (address, contact row, username), kept in memory and shared by all instances. */
public class MeManager {
    /**
     * Static and volatile, so every instance and thread sees the latest stored address and
     * username.
     */
    private static volatile PhoneUserJid storedJid;
    private static volatile String storedUsername;

    /** The own address as last loaded, or null when no account is registered. */
    public PhoneUserJid meJid;
    /** The own contact row as last loaded, or null when no account is registered. */
    public ContactRow meContact;

    /** Stores the own address after registration; null signs out. */
    /** The user's own jid (null before registration). */
    public static PhoneUserJid getMeUser(android.content.Context context) {
        // The context argument is not read.
        MeManager me = ArrayListUtils.appService(MeManager.class);
        me.ensureLoaded();
        return me.meJid;
    }

    public void setMeJid(PhoneUserJid jid) {
        storedJid = jid;
        // Refreshes only this instance; other instances that already hold an address keep it until
        // their own refresh.
        refresh();
    }

    /** Reloads the own address and contact row from the shared store. */
    public void refresh() {
        meJid = storedJid;
        if (meJid == null) {
            meContact = null;
        } else if (meContact == null || !meJid.equals(meContact.jid)) {
            meContact = new ContactRow(meJid);
        }
    }

    /** Loads the own address if it is not loaded yet. */
    public void ensureLoaded() {
        // Reloads only while no address is loaded; a newly stored address is not picked up here
        // once one is held.
        if (meJid == null) {
            refresh();
        }
    }

    /** Loads and returns the own address; null when no account is registered. */
    public PhoneUserJid loadMeJid() {
        refresh();
        return meJid;
    }

    /** Loads the own contact row into meContact. */
    public void loadMeContact() {
        refresh();
    }

    /** Whether the address is the user's own. */
    public boolean isMe(Jid jid) {
        ensureLoaded();
        // Null is never the own address.
        return jid != null && jid.equals(meJid);
    }

    /** Whether an account is registered on this device. */
    public boolean isRegistered() {
        ensureLoaded();
        return meJid != null;
    }

    /** Whether no account is registered, so account-bound features stay off. */
    public boolean A0O() {
        return !isRegistered();
    }

    /** The user's chosen username, or null when none is set. */
    public String getUsername() {
        return storedUsername;
    }

    /** Stores the user's chosen username. */
    public void setUsername(String username) {
        storedUsername = username;
    }
    /** Whether jid is the user's own. */
    public boolean isMe(Object jid) {
        // Unlike isMe(Jid), this does not load first, so it stays false until something has loaded
        // the address.
        return meJid != null && meJid.equals(jid);
    }

    /** The user's own about text; empty when unknown. */
    public String getStatus() {
        // Never returns null.
        return meContact != null && meContact.status != null ? meContact.status : "";
    }

    /** The own address as loaded by the last refresh, or null. */
    public PhoneUserJid getJid() {
        return meJid;
    }

    /** The own address under the name the contact caches use. */
    public PhoneUserJid getContactJid() {
        return meJid;
    }

    /** Whether the own contact row is loaded (an account is registered). */
    public boolean isAvailable() {
        // Reads the row as last loaded and does not load it.
        return meContact != null;
    }
}
