package app.payments.transactiondetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Search over names: a query becomes a filter of its words. */
public final class SearchUtils {
    private SearchUtils() {
    }

    /** The filter of query's words, lower-cased in the screen's language; null for an empty query. */
    public static Filter createFilter(String query, WaResources resources) {
        // A blank or whitespace-only query returns null instead of a filter with no real words.
        if (query == null || query.trim().isEmpty()) {
            return null;
        }
        Locale locale = resources.getLocale();
        List<String> words = new ArrayList<>();
        // Trimming first stops split from yielding a leading empty word, and "\\s+" merges runs of
        // spaces. For example, "  Ann   Lee " gives [ann, lee].
        for (String word : query.trim().toLowerCase(locale).split("\\s+")) {
            words.add(word);
        }
        return new Filter(words, locale);
    }

    /** The words of a query: a name matches when each word starts one of the name's words. */
    public static final class Filter {
        public final List<String> words;
        private final Locale locale;

        Filter(List<String> words, Locale locale) {
            this.words = words;
            this.locale = locale;
        }

        /**
         * A null name never matches.
         */
        public boolean matches(String name) {
            if (name == null) {
                return false;
            }
            // The name is folded in the same locale as the query, so both sides lower-case alike.
            String[] nameWords = name.toLowerCase(locale).split("\\s+");
            for (String word : words) {
                boolean found = false;
                for (String nameWord : nameWords) {
                    // Each word is a prefix match and order does not matter: "jo" matches "Mary
                    // Jones".
                    if (nameWord.startsWith(word)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    return false;
                }
            }
            return true;
        }
    }
}
