/*
 * Coroutine body that moves a label out of the label list into the static filter rows. On its
 * first run it logs a removal analytics event and checks that the state's rows contain a LabelRow
 * for the label. It then computes newId as one past the largest current value, removes the label
 * from the labels and asks the repository to update its order with the flag true, which may
 * suspend. Once the call completes, it builds a copy of the label with newId and a true flag,
 * rebuilds the label rows from the shortened list, prepends a StaticFilterRow for the copy to the
 * filters and publishes the new state.
 */
package com.lanvedor.lists.product.home.ui.main;

import X.ActivityHelper;
import X.AnalyticsTracker;
import X.CollectionUtils3;
import X.CoreHelpers;
import X.CoroutineContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.IntegerConstants;
import X.LabelInfo;
import X.LabelRow;
import X.ListRow;
import X.ListUtils2;
import X.ListsHomeState;
import X.ResultUtils;
import X.RuntimeHelpers;
import X.StaticFilterClickHandler;
import X.StaticFilterRow;
import X.SuspendBlock;
import X.TwoArgFunction;
import X.UnitValue;

import com.lanvedor.lists.ListsRepository;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListsHomeViewModel$deleteStaticFilter$1 extends SuspendBlock implements TwoArgFunction {
    public final LabelInfo labelInfo;
    public final ListsHomeViewModel viewModel;
    public final Integer updateEntryPoint;
    /**
     * newId and savedList hold the computed id and the shortened label list across the suspension
     * in updateLabelOrder.
     */
    public long newId;
    public Object savedList;
    public int label;

    public ListsHomeViewModel$deleteStaticFilter$1(LabelInfo labelInfo, ListsHomeViewModel viewModel, Integer entryPoint, CoroutineContinuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.labelInfo = labelInfo;
        this.updateEntryPoint = entryPoint;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        return new ListsHomeViewModel$deleteStaticFilter$1(
            this.labelInfo,
            this.viewModel,
            this.updateEntryPoint,
            completion
        );
    }

    @Override
    public Object invoke(Object value, Object scope) {
        return ((ListsHomeViewModel$deleteStaticFilter$1) CoroutineUtils.recreate(scope, value, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // label is read once into a local: 0 runs the setup branch, and 1 resumes after the
        // repository call.
        int label = this.label;
        long newId;
        List newLabels2;
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            ListsHomeViewModel vm = this.viewModel;
            LabelInfo labelInfo = this.labelInfo;
            Integer entryPoint = this.updateEntryPoint;
            ((AnalyticsTracker) CoreHelpers.resolve(vm.analyticsProvider)).logEvent(labelInfo, IntegerConstants.removeAction(), entryPoint, null, null, null, null);

            // The analytics event is logged before this check, so it is recorded even when no row
            // matches; the state's pendingFilters list is its row list here, searched for the
            // label's LabelRow.
            List currentLabels = ListsHomeViewModel.getState(this.viewModel).pendingFilters;
            LabelInfo targetLabel = this.labelInfo;
            int targetIndex = -1;
            int index = 0;
            for (Object item : currentLabels) {
                ListRow row = (ListRow) item;
                // Only a LabelRow with the same label id counts; rows of any other type are
                // skipped.
                if ((row instanceof LabelRow) && ((LabelRow) row).labelInfo.id == targetLabel.id) {
                    targetIndex = index;
                    break;
                }
                index++;
            }
            // With no row for this label, return without touching the repository or the state.
            if (targetIndex < 0) {
                return UnitValue.INSTANCE;
            }

            // Same maximum as in addStaticFilterRow: values 3 and 9 give newId 10, and an empty
            // label list gives 1.
            long maxId = 0L;
            Iterator iter = ListsHomeViewModel.getState(this.viewModel).selectedLabel.iterator();
            if (!iter.hasNext()) {
                maxId = 0L;
            } else {
                Long current = ActivityHelper.nextPosition(iter);
                while (iter.hasNext()) {
                    Long next = ActivityHelper.nextPosition(iter);
                    if (((Comparable) current).compareTo((Object) next) < 0) {
                        current = next;
                    }
                }
                maxId = current.longValue();
            }
            newId = maxId + 1L;

            List currentLabels2 = ListsHomeViewModel.getState(this.viewModel).selectedLabel;
            LabelInfo targetLabel2 = this.labelInfo;
            ArrayList filteredLabels = RuntimeHelpers.newArrayList();
            // Drops every label with the target id and keeps the rest in order; this list becomes
            // the new labels.
            for (Object labelObj : currentLabels2) {
                LabelInfo l = (LabelInfo) labelObj;
                if (l.id != targetLabel2.id) {
                    filteredLabels.add(labelObj);
                }
            }

            newLabels2 = filteredLabels;

            ListsRepository repo = (ListsRepository) this.viewModel.listsRepositoryProvider.get();
            LabelInfo label2 = this.labelInfo;
            // Saved before label becomes 1, so the resumed branch can restore them.
            this.savedList = newLabels2;
            this.newId = newId;
            this.label = 1;
            // Passes true where addStaticFilterRow passes false; a COROUTINE_SUSPENDED result
            // exits, and the body resumes later with label 1.
            if (repo.updateLabelOrder(label2, this, newId, true) == suspended) {
                return suspended;
            }
        } else {
            if (label != 1) {
                throw RuntimeHelpers.resumeError();
            }
            newId = this.newId;
            newLabels2 = (List) this.savedList;
            ResultUtils.throwOnFailure(result);
        }

        LabelInfo old = this.labelInfo;
        // Copy that differs from the label only in newId as its tenth argument and true as its
        // twelfth.
        LabelInfo newLabel = new LabelInfo(
            old.kind,
            old.name,
            old.color,
            old.typeCode,
            old.itemCount,
            old.chatCount,
            old.contactCount,
            old.id,
            old.creationTime,
            newId,
            old.modifiedTime,
            true,
            old.isDefault
        );

        ListsHomeState oldState = ListsHomeViewModel.getState(this.viewModel);

        boolean oldIsFiltered = ListsHomeViewModel.getState(this.viewModel).isFiltered;
        // Label rows are rebuilt from the shortened list, so the moved label's row is gone from
        // the rows.
        List allRows = ListsHomeViewModel.buildRows(this.viewModel, this.updateEntryPoint, newLabels2, oldIsFiltered);

        List filters = ListsHomeViewModel.getState(this.viewModel).analyticsProvider;
        boolean isFiltered = oldState.isFiltered;
        List actions = oldState.actions;

        ListsHomeViewModel vm2 = this.viewModel;
        List newLabel2 = CoreHelpers.listOf(newLabel);
        Integer entryPoint2 = this.updateEntryPoint;
        // Maps the one-element list to StaticFilterRows, each wired to a StaticFilterClickHandler
        // for this view model and entry point; the result list is sized from its input.
        AbstractCollection newRows = ListUtils2.sizedArrayList(newLabel2);
        for (Object mappable : newLabel2) {
            LabelInfo member = (LabelInfo) mappable;
            StaticFilterClickHandler handler = new StaticFilterClickHandler(vm2, entryPoint2);
            StaticFilterRow row = new StaticFilterRow(member, handler);
            newRows.add(row);
        }
        // The new filter row goes ahead of the existing filters.
        List combinedFilters = CollectionUtils3.plus(newRows, filters);

        // Only actions and isFiltered come from the old state.
        this.viewModel.state.setValue(new ListsHomeState(newLabels2, allRows, actions, combinedFilters, isFiltered));
        return UnitValue.INSTANCE;
    }
}
