/*
 * View model that holds the lists home screen state and turns label lists into display rows. A
 * single MutableStateHolder holds a ListsHomeState, and uiState exposes the same object. The
 * coroutine bodies read the state through getState and replace it whole with setValue. buildRows
 * makes one LabelRow per label with its own click, long-click and select handlers. rebuildState
 * picks a header text and action rows from the labels and the empty-filter flag before writing a
 * full new state. Services are reached through lazy providers.
 */
package com.lanvedor.lists.product.home.ui.main;

import X.BaseViewModel;
import X.BottomSheetInjector;
import X.ClearSelectionRow;
import X.EmptyItems;
import X.EventChannel;
import X.HeaderRow;
import X.LabelClickHandler;
import X.LabelInfo;
import X.LabelRow;
import X.LazyFactory2;
import X.LazyProvider;
import X.ListFactory;
import X.ListRow;
import X.ListUtils2;
import X.ListsHomeState;
import X.LiveValue;
import X.MapUtils;
import X.MessageRow;
import X.MutableStateHolder;
import X.NameCollector;
import X.ProviderHelper;
import X.RowClickHandler;
import X.RowLongClickHandler;
import X.SelectAllRow;
import X.SelectionHandler;
import X.ServiceInjector;
import X.StateHolder;
import X.TaskDispatcher;
import X.ValueHelpers;

import com.pelnerio.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ListsHomeViewModel extends BaseViewModel {
    public final TaskDispatcher ioDispatcher;
    public final TaskDispatcher mainDispatcher;
    public final LazyProvider dataSourceProvider;
    public final LazyProvider listsRepositoryProvider;
    public LazyProvider analyticsProvider;
    public final LazyProvider refreshTrigger;
    public final EventChannel eventChannel;
    /**
     * Holds the current ListsHomeState; updates replace it with a new instance rather than
     * changing it in place.
     */
    public final MutableStateHolder state;
    public final LiveValue pendingAdds;
    public final LiveValue pendingDeletes;
    /**
     * isFirstLoad starts true, and while it stays true buildRows marks no row draggable.
     */
    public boolean isFirstLoad;
    public LabelInfo selectedLabel;
    public boolean isFiltered;
    public LiveValue pendingFilters;
    public final StateHolder uiState;
    public final Map joinedNamesCache;
    public final LiveValue pendingUpdates;

    public ListsHomeViewModel(TaskDispatcher ioDispatcher, TaskDispatcher mainDispatcher) {
        super();
        this.ioDispatcher = ioDispatcher;
        this.mainDispatcher = mainDispatcher;
        this.dataSourceProvider = LazyFactory2.provider(33852);
        this.listsRepositoryProvider = ServiceInjector.provider(33359);
        this.analyticsProvider = ServiceInjector.provider(33594);
        this.refreshTrigger = ProviderHelper.newProvider();
        this.eventChannel = BottomSheetInjector.newEventChannel();
        EmptyItems empty = EmptyItems.INSTANCE;
        // The screen starts with four empty lists and false for the flag.
        this.state = ValueHelpers.mutableStateOf(new ListsHomeState(
            empty,
            empty,
            empty,
            empty,
            false
        ));
        this.pendingAdds = ValueHelpers.newLiveValue();
        this.pendingDeletes = ValueHelpers.newLiveValue();
        this.isFirstLoad = true;
        this.pendingFilters = ValueHelpers.newLiveValue();
        // uiState is the same object as state, typed as StateHolder.
        this.uiState = (StateHolder) this.state;
        // Keyed by the boxed ids that appendMemberEntities$3 writes, and backed by a
        // ConcurrentHashMap.
        this.joinedNamesCache = MapUtils.wrap(new ConcurrentHashMap<>(), NameCollector.INSTANCE);
        this.pendingUpdates = ValueHelpers.newLiveValue();
    }

    /**
     * Casts the holder's current value; the constructor sets a non-null initial state.
     */
    public static ListsHomeState getState(ListsHomeViewModel viewModel) {
        return (ListsHomeState) viewModel.state.getValue();
    }

    public static final List buildRows(ListsHomeViewModel viewModel, Integer filterEntryPoint, List labels, boolean filterEmptyState) {
        // An empty label list gives an empty row list.
        ArrayList rows = ListUtils2.sizedArrayList(labels);
        for (LabelInfo labelInfo : (List<LabelInfo>) labels) {
            // canDrag is the same for every row: true only after the first load and when
            // filterEmptyState is true.
            boolean canDrag = !viewModel.isFirstLoad && filterEmptyState;
            // Each row gets its own handler instances.
            RowClickHandler onClick = new RowClickHandler(viewModel);
            RowLongClickHandler onLongClick = new RowLongClickHandler(viewModel);
            LabelClickHandler onSelect = new LabelClickHandler(viewModel, filterEntryPoint);
            LabelRow row = new LabelRow(labelInfo, onClick, onLongClick, onSelect, canDrag);
            rows.add(row);
        }
        return rows;
    }

    // Each set bit in filterMask takes that argument from the current state instead.
    public static void rebuildState(ListsHomeViewModel viewModel, Integer filterEntryPoint, List labels, List filters, int filterMask, boolean filterEmptyState) {
        // For example, mask 0b110 keeps the labels argument but replaces filterEmptyState and
        // filters with the state's isFiltered and analyticsProvider values.
        if ((filterMask & 1) != 0) {
            labels = getState(viewModel).selectedLabel;
        }
        if ((filterMask & 2) != 0) {
            filterEmptyState = getState(viewModel).isFiltered;
        }
        if ((filterMask & 4) != 0) {
            filters = getState(viewModel).analyticsProvider;
        }
        boolean hasSelectedFilters = false;
        // hasSelectedFilters becomes true if any label reports isSelected; an empty list leaves it
        // false.
        if (!(labels instanceof Collection) || !labels.isEmpty()) {
            for (Object obj : labels) {
                if (((LabelInfo) obj).isSelected()) {
                    hasSelectedFilters = true;
                    break;
                }
            }
        }
        int labelTextRes;
        // There are three header texts: one when filterEmptyState is true, and otherwise one for
        // no selected labels and another when at least one is selected.
        if (filterEmptyState) {
            labelTextRes = R.string.APKTOOL_DUMMYVAL_0x7f121903;
        } else {
            labelTextRes = R.string.APKTOOL_DUMMYVAL_0x7f121889;
            if (hasSelectedFilters) {
                labelTextRes = R.string.APKTOOL_DUMMYVAL_0x7f121896;
            }
        }

        MutableStateHolder stateFlow = viewModel.state;
        stateFlow.getValue();

        List rows = buildRows(viewModel, filterEntryPoint, labels, filterEmptyState);

        // Five slots in display order, from which listOfNotNull drops the nulls: filterEmptyState
        // true leaves the header and the first message row; false with no selection leaves the
        // header, select-all and the last message row; false with a selection leaves the header,
        // clear-selection and the last message row.
        ListRow[] actionRows = new ListRow[5];

        boolean isFiltered = viewModel.isFiltered;
        // The header gets both the filterEmptyState argument and the view model's own isFiltered
        // field, which are separate values.
        HeaderRow headerRow = new HeaderRow(labelTextRes, filterEmptyState, hasSelectedFilters, isFiltered);
        actionRows[0] = headerRow;

        MessageRow emptyFilterRow = new MessageRow(null, R.string.APKTOOL_DUMMYVAL_0x7f123632, false);
        // The same message text sits second when filterEmptyState is true and last otherwise, so
        // exactly one message row appears.
        actionRows[1] = filterEmptyState ? emptyFilterRow : null;

        SelectAllRow selectAllRow = new SelectAllRow(new SelectionHandler(viewModel, labels));
        actionRows[2] = (filterEmptyState || hasSelectedFilters) ? null : selectAllRow;

        ClearSelectionRow clearSelectionRow = new ClearSelectionRow(new SelectionHandler(viewModel, labels));
        actionRows[3] = (filterEmptyState || !hasSelectedFilters) ? null : clearSelectionRow;

        MessageRow emptyStateRow = new MessageRow(null, R.string.APKTOOL_DUMMYVAL_0x7f123632, false);
        actionRows[4] = filterEmptyState ? null : emptyStateRow;
        List rowList = ListFactory.listOfNotNull(actionRows);

        // Writes a whole new state, with rows from buildRows and actions from the non-null slots.
        stateFlow.setValue(new ListsHomeState(labels, rows, rowList, filters, filterEmptyState));
    }
}
