package X;

/** Keeps the suggestions that mapped to a value, dropping the ones that mapped to null. */
public final class SuggestionMapper implements Function1 {
    public static final SuggestionMapper INSTANCE = new SuggestionMapper();

    /** The contact store addresses are mapped through, or null for the keep-mapped filter. */
    private final ContactCache contacts;

    private SuggestionMapper() {
        this.contacts = null;
    }

    /**
     * A mapper, not a filter: each suggested address becomes its row in the app's contact store
     * (null when unknown). {@code owner} is the suggestion manager asking.
     */
    public SuggestionMapper(Object owner) {
        // owner is not kept; every mapper built here looks addresses up in the shared contact
        // store.
        this.contacts = ContactStore.getInstance();
    }

    @Override
    public Object invoke(Object mapped) {
        if (contacts != null) {
            // Anything other than a Jid maps to null without a lookup.
            return mapped instanceof Jid ? contacts.getContact((Jid) mapped) : null;
        }
        // In filter form, any non-null value is kept.
        return mapped != null;
    }
}
