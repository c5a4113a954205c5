package X;

import java.text.Collator;
import java.util.Comparator;

/** Orders contacts by their display names, as the app's language sorts text. */
public class ContactNameComparator implements Comparator<ContactRow> {
    private final DisplayNameResolver names;
    private final Collator collator;

    public ContactNameComparator(DisplayNameResolver names, AppConfig config) {
        this.names = names;
        this.collator = Collator.getInstance(config.getLocale());
        this.collator.setStrength(Collator.SECONDARY);
    }

    @Override
    public int compare(ContactRow a, ContactRow b) {
        return collator.compare(names.getDisplayName(a), names.getDisplayName(b));
    }
}
