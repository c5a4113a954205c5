package X;

/** Resolves the names a contact picker shows for its rows. */
public class ContactNameResolver extends WaContactNames {
    /** The row's shown name, uncut. */
    public String getDisplayName(ContactRow contact) {
        return formatName(contact);
    }

    /** The user's own identity, refreshed before each lookup of the own name. */
    public MeManager me = new MeManager();
    /** The context names are formatted in (the application when none is set). */
    public android.content.Context context;
    /** Hands out the object whose resources name the user's own contact. */
    public Provider<Object> selfContactProvider = () -> context;

    public android.content.Context getContext() {
        return context != null ? context : SelfContactHolder.resolve(null);
    }

    /** The shown name of an address: its known contact's, else the number. */
    public String getDisplayName(Jid jid, int maxLength) {
        ContactRow row = new ContactRow((ContactJid) jid);
        return getDisplayName(row, maxLength);
    }

    /** The saved name of the contact at jid, or null when it is not a known contact with a name. */
    public static String lookupName(ContactNameResolver resolver, Jid jid) {
        ContactRow row = ArrayListUtils.appService(ContactCache.class).getContact(jid);
        return row != null && row.name != null && !row.name.isEmpty() ? row.name : null;
    }
}
