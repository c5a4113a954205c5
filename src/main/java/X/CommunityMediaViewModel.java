package X;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The community media screen's view model: the media pages loaded (and the adapter showing them),
 * the filter and search state, and the clicks on contacts and documents for the screen to act on.
 */
public class CommunityMediaViewModel extends androidx.lifecycle.ViewModel {
    /** The filter value that means no filter. */
    public static final int NO_FILTER = 109;

    /**
     * addPage changes the held state in place and never sets a new value, so collectors of this
     * flow are not told when a page loads.
     */
    public final MutableStateFlow<CommunityMediaUiState> uiState =
            StateFlowKt.MutableStateFlow(new CommunityMediaUiState(new CommunityMediaPages(), new CommunityMediaPagingAdapter()));
    /** Pages of media as they are loaded. */
    public final MutableSharedFlow<Object> pageLoads = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
    /** The filter chip chosen (NO_FILTER for none). */
    public final MutableStateFlow<Integer> filterFlow = StateFlowKt.MutableStateFlow(NO_FILTER);
    /** The filter value seen last, to tell when the filter is cleared. */
    public int lastFilterType = NO_FILTER;
    /** Asks the media list to reload. */
    public final MutableSharedFlow<Object> refreshFlow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    /** The selection actions pending (empty for none). */
    public final MutableStateFlow<List<Object>> actions = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public final MutableStateFlow<SearchState> searchStateMutable = StateFlowKt.MutableStateFlow(SearchState.IDLE);
    /**
     * The same flow typed read-only, for the screen to collect without setting it.
     */
    public final StateFlow<SearchState> searchState = searchStateMutable;
    /** Contacts the user tapped, for the screen to open. */
    public final MutableSharedFlow<Object> contactClicks = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);
    /** Documents to open. */
    public final MutableSharedFlow<Object> documentViewFlow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);
    /** Documents to share. */
    public final MutableSharedFlow<Object> documentShareFlow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);

    /** The pages of media as they are loaded. */
    public Flow<Object> pagesFlow() {
        // No replay: a collector only sees pages emitted after it subscribes, and emitters wait
        // once 64 are buffered.
        return pageLoads;
    }

    /** Adds a loaded page to the state and shows it. */
    public void addPage(List<?> page) {
        // The pages and adapter are changed inside the current state, so no new state is set.
        CommunityMediaUiState state = uiState.getValue();
        state.pages.add(page);
        // Refresh after the add, so the adapter's snapshot holds the new page.
        state.pagingAdapter.refresh(state.pages);
    }

    /** The search typed (empty for none). */
    public final MutableStateFlow<String> searchQuery = StateFlowKt.MutableStateFlow("");
    /** Whether the whole list is shown rather than its first five items. */
    public boolean expanded;
    /** The list's fixed rows. */
    public final CommunityMediaSectionRow topHeader = new CommunityMediaSectionRow("top_header");
    public final CommunityMediaSectionRow searchChip = new CommunityMediaSectionRow("search_chip");
    public final CommunityMediaSectionRow filterChip = new CommunityMediaSectionRow("filter_chip");
    /**
     * The bottom row's kind is "see_all", not its field's name.
     */
    public final CommunityMediaSectionRow bottomItem = new CommunityMediaSectionRow("see_all");
    public final CommunityMediaSectionRow documentsHeader = new CommunityMediaSectionRow("documents_header");
    public final CommunityMediaSectionRow documentsFooter = new CommunityMediaSectionRow("documents_footer");
    /** The screen's context (none until the screen gives it) and text formatter, for link previews. */
    public ContextHolder contextHolder = ContextHolder.DEFAULT;
    public final TextFormatter textFormatter = TextFormatter.getInstance();
    /** The link previews made so far, by message and link. */
    public final java.util.Map<String, LinkPreview> mediaCache = new java.util.concurrent.ConcurrentHashMap<>();
    /** Media rows the user tapped (images, links, videos), for the screen to open. */
    public final MutableSharedFlow<Object> mediaClicks = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /** A row's subtitle: the chat its message was sent in (empty when it has none). */
    public UiText subtitleFor(Object message) {
        // Only these four message types carry a key; any other object, or null, gives no key.
        MessageKey key = message instanceof DocumentMessage ? ((DocumentMessage) message).key
                : message instanceof LinkableMessage ? ((LinkableMessage) message).key
                : message instanceof ImageMessage ? ((ImageMessage) message).key
                : message instanceof VideoMessage ? ((VideoMessage) message).key : null;
        // Empty text when there is no key or the key has no chat.
        return new UiText.Literal(key != null && key.chat != null ? key.chat.getRawString() : "");
    }

    /**
     * A row's click (odd actions: 33 document, 35 image, 37 link, 39 video) opens it: documents
     * through documentViewFlow, the rest through mediaClicks. A long click (the even ones) selects
     * or unselects it in the pending actions.
     */
    public void onRowAction(int action, Object item) {
        // Odd actions are clicks. In Java -1 % 2 is -1, so a negative odd action falls through to
        // selection. tryEmit never waits: with no collector the item is dropped, and on a full
        // documentViewFlow it returns false and the click is lost.
        if (action % 2 == 1) {
            (action == 33 ? documentViewFlow : mediaClicks).tryEmit(item);
            return;
        }
        // Copy first: the held list may be the immutable empty list, and a new list with new
        // contents is what makes setValue emit.
        List<Object> selected = new java.util.ArrayList<>(actions.getValue());
        // remove uses equals and drops only the first match; an item not present is added, so a
        // second long click unselects it.
        if (!selected.remove(item)) {
            selected.add(item);
        }
        actions.setValue(selected);
    }
}
