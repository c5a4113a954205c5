package X;

import java.util.Collection;

/** Keeps the suggestions that are not already chosen (e.g. chats that are already favorites). */
public class SuggestionFilter implements Function1 {
    private final Collection<?> chosen;

    public SuggestionFilter(Collection<?> chosen) {
        this.chosen = chosen;
    }

    /** Boolean.TRUE when the suggestion is not among the chosen ones. */
    @Override
    public Object invoke(Object suggestion) {
        return !chosen.contains(suggestion);
    }
}
