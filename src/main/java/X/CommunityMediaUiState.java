package X;

/** The community media screen's state: the loaded pages and the adapter showing them. */
public final class CommunityMediaUiState {
    public final CommunityMediaPages pages;
    public final CommunityMediaPagingAdapter pagingAdapter;

    /**
     * Held by reference: addPage changes both of these in place without making a new state.
     */
    public CommunityMediaUiState(CommunityMediaPages pages, CommunityMediaPagingAdapter pagingAdapter) {
        this.pages = pages;
        this.pagingAdapter = pagingAdapter;
    }
}
