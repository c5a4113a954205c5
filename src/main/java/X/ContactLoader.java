package X;

import com.lanvedor.jid.UserJid;

/** Loads a contact's row from the contact cache. */
public class ContactLoader implements _0mr {
    private final ContactCache cache;

    /** The int argument only selects this overload. */
    public ContactLoader(ContactCache cache, int unused) {
        this.cache = cache;
    }

    public ContactLoader(ContactCache cache) {
        this.cache = cache;
    }

    /** The row of the user, or null when unknown. */
    public ContactRow load(UserJid jid) {
        // An unknown user gives null, and no row is created for it.
        return cache.getContact(jid);
    }
    /** Every contact row of the cache (groups left out). */
    public java.util.List<ContactRow> loadAll() {
        return cache.getContacts(false);
    }

    /**
     * End actions of owners that hand the loader an action number instead of a cache (a release
     * animation's end, see ReleaseUpdateListener), by owner class; their part registers them.
     */
    public static final java.util.Map<Class<?>, java.util.function.ObjIntConsumer<Object>> ACTIONS =
            new java.util.concurrent.ConcurrentHashMap<>();
    private Object owner;
    private int action;

    /** Runs the owner's end action number action when invoked. */
    public ContactLoader(Object owner, int action) {
        // This form leaves cache null, so load and loadAll need a cache-built loader.
        this.cache = null;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // The owner's exact class must be in ACTIONS before invoke. A subclass does not match its
        // parent's entry.
        ACTIONS.get(owner.getClass()).accept(owner, action);
        return kotlin.Unit.INSTANCE;
    }
}
