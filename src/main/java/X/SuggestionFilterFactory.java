package X;

import java.util.Collections;

/** Makes the suggestion filter of the favorites picker over the contacts the app knows. */
public class SuggestionFilterFactory {
    /** A filter that suggests the contacts and groups of repository. */
    public SuggestionFilter create(ContactsRepository repository) {
        // Nothing is chosen yet, so only alreadyAdded narrows the repository's contacts.
        return new SuggestionFilter(Collections.emptySet(), repository.getContacts(true));
    }
}
