package com.lanvedor.calling.ui.callhistory.viewmodel;

import X.Provider;
import common.CallsTabListItems;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The calls tab's view model: the loaded call log and the list items the tab shows. */
public class CallsHistoryFragmentViewModel extends androidx.lifecycle.ViewModel {
    private final Provider<? extends List<?>> callLogSource;
    /** The dispatcher the list items are published on. */
    public final CoroutineContext uiDispatcher;
    /** The call log as last loaded. */
    public volatile List<?> callLog;
    /** The items the tab shows (null until the first update). */
    public final MutableStateFlow<CallsTabListItems> listItems = StateFlowKt.MutableStateFlow(null);

    public CallsHistoryFragmentViewModel(Provider<? extends List<?>> callLogSource, CoroutineContext uiDispatcher) {
        this.callLogSource = callLogSource;
        this.uiDispatcher = uiDispatcher;
        // callLog starts as an empty list, never null.
        this.callLog = new ArrayList<>();
    }

    /** Loads the call log afresh from the model's source (a copy, so later loads don't alter it). */
    public static List<?> loadCallLog(CallsHistoryFragmentViewModel model) {
        // A null from the source counts as an empty log.
        List<?> records = model.callLogSource.get();
        return records == null ? new ArrayList<>() : new ArrayList<>(records);
    }

    /** Publishes the tab's items. */
    public void updateListItems(CallsTabListItems items) {
        // StateFlow compares values with equals, so publishing items equal to the current ones
        // does not notify collectors.
        listItems.setValue(items);
    }
}
