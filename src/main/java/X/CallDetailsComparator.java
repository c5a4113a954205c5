package X;

import java.util.Comparator;

/** Orders a call's participants: the one who started the call first, then by name. */
public final class CallDetailsComparator implements Comparator<Object> {
    public final CallLogRecord details;
    private final ContactNameFormatter names = new ContactNameFormatter();

    /** The int is the variant tag the compiler gave the comparator. */
    public CallDetailsComparator(CallLogRecord details, int variant) {
        this.details = details;
    }

    @Override
    public int compare(Object first, Object second) {
        ContactRow a = (ContactRow) first;
        ContactRow b = (ContactRow) second;
        Jid creator = details.creatorJid;
        boolean aCreator = creator != null && creator.equals(a.jid);
        boolean bCreator = creator != null && creator.equals(b.jid);
        // The creator sorts first, and when both or neither are the creator, names decide.
        if (aCreator != bCreator) {
            return aCreator ? -1 : 1;
        }
        // Case-insensitive, so "anna" and "Anna" compare equal and keep their order in a stable
        // sort.
        return names.getName(a).compareToIgnoreCase(names.getName(b));
    }
}
