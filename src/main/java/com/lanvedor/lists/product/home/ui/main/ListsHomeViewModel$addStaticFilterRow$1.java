/*
 * Coroutine body that moves a label out of the static filter rows and back into the label list. On
 * its first run it logs an analytics event and looks for the StaticFilterRow whose label id
 * matches. If it finds one, it computes newId as one past the largest current value, drops that
 * row from the filters and asks the repository to update the label's order, which may suspend.
 * Once the call completes, it builds a copy of the label with newId and a false flag, puts it
 * first in both the labels and the rows, and publishes a new ListsHomeState.
 */
package com.lanvedor.lists.product.home.ui.main;

import X.ActivityHelper;
import X.AnalyticsTracker;
import X.CollectionUtils3;
import X.CoreHelpers;
import X.CoroutineContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.LabelInfo;
import X.ListRow;
import X.ListsHomeState;
import X.ResultUtils;
import X.RuntimeHelpers;
import X.StaticFilterRow;
import X.SuspendBlock;
import X.TwoArgFunction;
import X.UnitValue;
import X.ValueHelpers;

import com.lanvedor.lists.ListsRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListsHomeViewModel$addStaticFilterRow$1 extends SuspendBlock implements TwoArgFunction {
    public final LabelInfo labelInfo;
    public final ListsHomeViewModel viewModel;
    public final Integer updateEntryPoint;
    /**
     * savedList and newId carry the filtered list and the computed id across the suspension in
     * updateLabelOrder, because locals do not survive it; both are written before label is set to
     * 1.
     */
    public Object savedList;
    public long newId;
    /**
     * label is the resume point: 0 runs the setup branch, 1 resumes after updateLabelOrder, and
     * any other value is rejected by resumeError.
     */
    public int label;

    public ListsHomeViewModel$addStaticFilterRow$1(LabelInfo labelInfo, ListsHomeViewModel viewModel, Integer entryPoint, CoroutineContinuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.labelInfo = labelInfo;
        this.updateEntryPoint = entryPoint;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        // Builds a fresh instance over the same captured label, view model and entry point, so
        // each launch starts at label 0.
        return new ListsHomeViewModel$addStaticFilterRow$1(
            this.labelInfo,
            this.viewModel,
            this.updateEntryPoint,
            completion
        );
    }

    @Override
    public Object invoke(Object value, Object scope) {
        return ((ListsHomeViewModel$addStaticFilterRow$1) CoroutineUtils.recreate(scope, value, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        List newFilters;
        long newId;
        if (this.label == 0) {
            ResultUtils.throwOnFailure(result);
            ListsHomeViewModel viewModel = this.viewModel;
            LabelInfo labelInfo = this.labelInfo;
            Integer entryPoint = this.updateEntryPoint;
            ((AnalyticsTracker) CoreHelpers.resolve(viewModel.analyticsProvider)).logEvent(labelInfo, ValueHelpers.boxInt(3), entryPoint, null, null, null, null);
            // The analytics event above is logged before this lookup, so it is recorded even when
            // no row is found and the method returns early; the state's analyticsProvider list
            // holds the filter rows searched here.
            List filters = ListsHomeViewModel.getState(this.viewModel).analyticsProvider;
            int filterIndex = -1;
            int index = 0;
            for (Object item : filters) {
                ListRow row = (ListRow) item;
                // Only a StaticFilterRow whose label id equals this label's id matches; the first
                // match wins, and its index is used only to test whether one exists.
                if ((row instanceof StaticFilterRow) && ((StaticFilterRow) row).labelInfo.id == labelInfo.id) {
                    filterIndex = index;
                    break;
                }
                index++;
            }
            // With no matching filter row, nothing is removed, the repository is not called and
            // the state is left as it is.
            if (filterIndex < 0) {
                return UnitValue.INSTANCE;
            }

            // newId is one past the largest value ActivityHelper.nextPosition yields over the
            // state's selectedLabel entries, e.g. 2, 7 and 5 give 8, and an empty list gives 0 + 1
            // = 1.
            long maxId = 0L;
            Iterator selectedIterator = ListsHomeViewModel.getState(this.viewModel).selectedLabel.iterator();
            if (!selectedIterator.hasNext()) {
                maxId = 0L;
            } else {
                Long maxValue = ActivityHelper.nextPosition(selectedIterator);
                while (selectedIterator.hasNext()) {
                    Long value = ActivityHelper.nextPosition(selectedIterator);
                    if (((Comparable) maxValue).compareTo((Object) value) < 0) {
                        maxValue = value;
                    }
                }
                maxId = maxValue.longValue();
            }
            newId = maxId + 1L;

            List currentFilters = ListsHomeViewModel.getState(this.viewModel).analyticsProvider;
            LabelInfo oldLabel = this.labelInfo;
            // Drops only the StaticFilterRow with this id; rows of any other type are kept in the
            // filters.
            ArrayList filteredFilters = RuntimeHelpers.newArrayList();
            for (Object filterRow : currentFilters) {
                ListRow listRow = (ListRow) filterRow;
                if (!(listRow instanceof StaticFilterRow) || ((StaticFilterRow) listRow).labelInfo.id != oldLabel.id) {
                    filteredFilters.add(filterRow);
                }
            }

            newFilters = filteredFilters;

            ListsRepository repository = (ListsRepository) this.viewModel.listsRepositoryProvider.get();
            LabelInfo updatedLabel = this.labelInfo;
            // Both values are stored before the call so the resumed branch can restore them, and
            // label becomes 1 first so a resume enters the else branch.
            this.savedList = newFilters;
            this.newId = newId;
            this.label = 1;
            // updateLabelOrder gets false here, where deleteStaticFilter passes true; a
            // COROUTINE_SUSPENDED result exits the frame, which is re-entered later with label 1.
            if (repository.updateLabelOrder(updatedLabel, this, newId, false) == suspended) {
                return suspended;
            }
        } else {
            if (this.label != 1) {
                throw RuntimeHelpers.resumeError();
            }
            newId = this.newId;
            newFilters = (List) this.savedList;
            // The resume result goes through ResultUtils.throwOnFailure before any state below is
            // rebuilt.
            ResultUtils.throwOnFailure(result);
        }

        LabelInfo oldLabel = this.labelInfo;
        // Copy of the label that differs from it only in its tenth argument, set to newId, and its
        // twelfth, set to false.
        LabelInfo updatedLabelInfo = new LabelInfo(
            oldLabel.kind,
            oldLabel.name,
            oldLabel.color,
            oldLabel.typeCode,
            oldLabel.itemCount,
            oldLabel.chatCount,
            oldLabel.contactCount,
            oldLabel.id,
            oldLabel.creationTime,
            newId,
            oldLabel.modifiedTime,
            false,
            oldLabel.isDefault
        );

        ListsHomeState oldState = ListsHomeViewModel.getState(this.viewModel);
        List oldLabels = ListsHomeViewModel.getState(this.viewModel).selectedLabel;
        // The updated label goes first, ahead of all existing labels; the old labels are not
        // searched for the same id.
        ArrayList allLabels = CollectionUtils3.plus(CoreHelpers.listOf(updatedLabelInfo), oldLabels);

        List oldLabelRows = ListsHomeViewModel.getState(this.viewModel).pendingFilters;

        List labelsWithUpdated = CoreHelpers.listOf(updatedLabelInfo);
        boolean isFiltered = ListsHomeViewModel.getState(this.viewModel).isFiltered;
        // Rows are built only for the one updated label and then prepended to the existing rows,
        // rather than rebuilt for the whole list.
        List labelRows = ListsHomeViewModel.buildRows(this.viewModel, this.updateEntryPoint, labelsWithUpdated, isFiltered);

        ArrayList allRows = CollectionUtils3.plus(labelRows, oldLabelRows);

        boolean finalIsFiltered = oldState.isFiltered;
        List actions = oldState.actions;

        // actions and isFiltered carry over from the old state; only the labels, rows and filters
        // change.
        this.viewModel.state.setValue(new ListsHomeState(allLabels, allRows, actions, newFilters, finalIsFiltered));
        return UnitValue.INSTANCE;
    }
}
