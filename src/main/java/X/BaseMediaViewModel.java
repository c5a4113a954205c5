package X;

import android.app.Application;
import android.util.Pair;

import common.BufferOverflow;
import common.MediaComposerArgs;
import common.MediaComposerOptions;
import common.MediaComposerParams;

import java.util.List;
import java.util.Map;

/**
 * Base of the media composer's and gallery's view models: what the composer was opened on, its
 * selection, its dispatchers, and the actions and state changes its screen reports. The screen
 * collects {@link #actions} (action id and flag) and {@link #refreshRequests} (reload, keep position).
 */
public abstract class BaseMediaViewModel extends ViewModel {
    public final Application application;
    public final MediaComposerParams params;
    public final MediaComposerArgs args;
    public final Object defaultArgument;
    public final MediaItemSource source;
    public final MediaComposerOptions options;
    public final LazyProvider[] services;
    /** The io dispatcher that blocking work (media reads, selection merges) runs on. */
    public final CoroutineScopeHolder dispatcher;
    public final CoroutineScopeHolder computationDispatcher;
    public final int origin;
    /** The composer's media type, which its pages read: the origin it was opened from. */
    public final int mediaType;
    /** The most items that may be selected; -1 when the subclass keeps its own limit. */
    public final int maxItems;
    public final boolean selectionMode;
    public final SelectionList selectionList;
    /**
     * The caption's add button: -1 unchanged, 0 its icon, 1 a progress bar not yet running, 2 a
     * running one, 3 done (the button disabled).
     */
    public final MutableStateFlow2 addButtonState = new MutableStateFlow2(-1);
    /** The screen's state flags, by id. */
    public final MutableStateFlow2 states = new MutableStateFlow2(java.util.Collections.emptyMap());
    public final _1jU actions = new _1jU(BufferOverflow.SUSPEND, 0, 16);
    public final _1jU refreshRequests = new _1jU(BufferOverflow.SUSPEND, 0, 1);

    public BaseMediaViewModel(Application application, MediaComposerParams params, MediaComposerArgs args, Object defaultArgument,
            MediaItemSource source, MediaComposerOptions options, LazyProvider service1, LazyProvider service2,
            LazyProvider service3, LazyProvider service4, LazyProvider service5, List items,
            CoroutineScopeHolder ioDispatcher, CoroutineScopeHolder computationDispatcher, int origin, int maxItems,
            boolean selectionMode) {
        this.application = application;
        this.params = params;
        this.args = args;
        this.defaultArgument = defaultArgument;
        this.source = source;
        this.options = options;
        // Keeps constructor order: services[0] is service1 through services[4], which is service5.
        this.services = new LazyProvider[] {service1, service2, service3, service4, service5};
        this.dispatcher = ioDispatcher;
        this.computationDispatcher = computationDispatcher;
        this.origin = origin;
        // mediaType always equals origin.
        this.mediaType = origin;
        this.maxItems = maxItems;
        this.selectionMode = selectionMode;
        // A null list becomes an empty selection, so selectionList is never null.
        this.selectionList = new SelectionList(items == null ? java.util.Collections.emptyList() : items);
    }

    /** The items the composer works on. */
    public SelectionList getSelectionList() {
        return selectionList;
    }

    /** Whether the screen picks several items (selection mode) rather than one. */
    public boolean isInSelectionMode() {
        return selectionMode;
    }

    /** The screen's action (by id) with its flag, handed on to whoever collects {@link #actions}. */
    public void onAction(int action, boolean flag) {
        actions.tryEmit(new Pair<>(action, flag));
    }

    /** Records the screen's state flag. */
    @SuppressWarnings("unchecked")
    public void onStateChanged(int state, boolean on) {
        // Builds a fresh map on each call and never changes the stored one. LinkedHashMap keeps
        // flags in the order they were first set, and setting an id again updates it in place.
        Map<Integer, Boolean> map = new java.util.LinkedHashMap<>((Map<Integer, Boolean>) states.getValue());
        map.put(state, on);
        states.setValue(map);
    }

    /** Asks the screen to reload its media, keeping its scroll position or not. */
    public void refresh(boolean reload, boolean keepPosition) {
        refreshRequests.tryEmit(new Pair<>(reload, keepPosition));
    }

    @Override
    public void onCleared() {
    }

    /** The composer's selection state, set by the state manager when it is made for this view model. */
    public ComposerStateReader composerState;

    /** View once is blocked when the source blocks it or any selected item is restricted. */
    public static boolean isViewOnceBlocked(BaseMediaViewModel viewModel) {
        // A null source does not block on its own; the selected items are still checked.
        if (viewModel.source != null && viewModel.source.blocksViewOnce) {
            return true;
        }
        // Only ComposerMediaItem entries can block; items of other types are skipped.
        for (Object item : viewModel.getSelectionList().getItems()) {
            if (item instanceof common.ComposerMediaItem && ((common.ComposerMediaItem) item).isRestricted()) {
                return true;
            }
        }
        return false;
    }
}
