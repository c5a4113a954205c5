package common;

import java.util.List;
import java.util.Map;

/** The calls tab's items: ongoing calls one can join, the call history by section, and suggestions. */
public final class CallsTabListItems {
    public final List<?> ongoingJoinableCallItems;
    public final Map<?, ?> historicalCallItems;
    public final List<?> suggestionItems;

    public CallsTabListItems(List<?> ongoingJoinableCallItems, Map<?, ?> historicalCallItems, List<?> suggestionItems) {
        // The collections are kept as given, not copied, so later changes by the caller show
        // through.
        this.ongoingJoinableCallItems = ongoingJoinableCallItems;
        this.historicalCallItems = historicalCallItems;
        this.suggestionItems = suggestionItems;
    }
}
