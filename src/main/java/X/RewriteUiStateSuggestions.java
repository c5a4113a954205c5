package X;

import java.util.List;

/** The rewrites received so far; isLoadingMore while more are coming. */
public final class RewriteUiStateSuggestions extends RewriteUiState {
    public final List<String> suggestions;
    public final boolean isLoadingMore;

    /**
     * The list is kept as passed, not copied. isLoadingMore false means no more rewrites are
     * coming.
     */
    public RewriteUiStateSuggestions(List<String> suggestions, boolean isLoadingMore) {
        this.suggestions = suggestions;
        this.isLoadingMore = isLoadingMore;
    }
}
