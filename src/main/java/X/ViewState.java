package X;

import java.util.List;

/** What the list editor shows: the typed name, the rows, the chats picked, and the busy flags. */
public final class ViewState {

    public final String query;
    public final List items;
    public final List chatJids;
    public final long listId;
    public final boolean isLoading;
    public final boolean isSelected;
    /** The name of the list being edited: the text in the name field. */
    public final String listName;
    /** The rows the screen is configured with. */
    public final List uiConfig;
    /** True when an existing list (one with an id) is being edited rather than a new one made. */
    public final boolean isEdit;
    /** An AR effect's state in the effects header: whether it is applied (a flag) and its strength (a float). */
    public final MutableStateFlow2 effectStateFlow;
    public final MutableStateFlow2 secondaryStateFlow;

    public ViewState(String query, List items, List chatJids, long listId, boolean isLoading, boolean isSelected) {
        this.query = query;
        this.items = items;
        this.chatJids = chatJids;
        this.listId = listId;
        this.isLoading = isLoading;
        this.isSelected = isSelected;
        // listName and uiConfig hold the same values as query and items.
        this.listName = query;
        this.uiConfig = items;
        // Id 0 means a new list is being made; any other id means an existing list is being
        // edited.
        this.isEdit = listId != 0L;
        // List-editor states carry no effect flows.
        this.effectStateFlow = null;
        this.secondaryStateFlow = null;
    }

    /** An AR effect's state: applied or not, and its strength. */
    public ViewState(MutableStateFlow2 effectStateFlow, MutableStateFlow2 secondaryStateFlow) {
        // Effect states leave every list field empty: null lists and id 0, so isEdit is false.
        this.query = null;
        this.items = null;
        this.chatJids = null;
        this.listId = 0L;
        this.isLoading = false;
        this.isSelected = false;
        this.listName = null;
        this.uiConfig = null;
        this.isEdit = false;
        this.effectStateFlow = effectStateFlow;
        this.secondaryStateFlow = secondaryStateFlow;
    }
}
