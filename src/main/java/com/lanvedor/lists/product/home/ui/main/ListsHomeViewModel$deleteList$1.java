/*
 * Coroutine body that deletes one label through the repository, then removes it from the state's
 * labels, logs a removal analytics event and rebuilds the whole state through rebuildState. The
 * repository call is the only suspension point. The state update, the analytics event and the
 * clearing of the view model's selectedLabel run only after that call has completed and its result
 * has passed throwOnFailure.
 */
package com.lanvedor.lists.product.home.ui.main;

import X.AnalyticsTracker;
import X.CoreHelpers;
import X.CoroutineContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.IntegerConstants;
import X.LabelInfo;
import X.ResultUtils;
import X.RuntimeHelpers;
import X.SuspendBlock;
import X.TwoArgFunction;
import X.UnitValue;

import com.lanvedor.lists.ListsRepository;

import java.util.ArrayList;
import java.util.List;

public final class ListsHomeViewModel$deleteList$1 extends SuspendBlock implements TwoArgFunction {
    public final LabelInfo labelInfo;
    public final ListsHomeViewModel viewModel;
    public final Integer updateEntryPoint;
    public int label;

    public ListsHomeViewModel$deleteList$1(LabelInfo labelInfo, ListsHomeViewModel viewModel, Integer entryPoint, CoroutineContinuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.labelInfo = labelInfo;
        this.updateEntryPoint = entryPoint;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        return new ListsHomeViewModel$deleteList$1(
            this.labelInfo,
            this.viewModel,
            this.updateEntryPoint,
            completion
        );
    }

    @Override
    public Object invoke(Object value, Object scope) {
        return ((ListsHomeViewModel$deleteList$1) CoroutineUtils.recreate(scope, value, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List newFilters;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultUtils.throwOnFailure(result);
            ListsRepository repository = (ListsRepository) this.viewModel.listsRepositoryProvider.get();
            LabelInfo label = this.labelInfo;
            // label is set to 1 before the call so a resume lands in the else branch; nothing else
            // needs saving, because all later work reads from fields.
            this.label = 1;
            // The label is wrapped in a one-element list for deleteLabels.
            if (repository.deleteLabels(CoreHelpers.listOf(label), this) == suspended) {
                return suspended;
            }
        } else {
            if (this.label != 1) {
                throw RuntimeHelpers.resumeError();
            }
            ResultUtils.throwOnFailure(result);
        }

        // Remove label from state
        List currentLabels = ListsHomeViewModel.getState(this.viewModel).selectedLabel;
        // Every label whose id matches is dropped, so all duplicates of the id go, and the rest
        // keep their order.
        LabelInfo labelToRemove = this.labelInfo;
        ArrayList newLabels = RuntimeHelpers.newArrayList();
        for (Object labelObj : currentLabels) {
            LabelInfo l = (LabelInfo) labelObj;
            if (l.id != labelToRemove.id) {
                newLabels.add(labelObj);
            }
        }
        newFilters = newLabels;

        // Track analytics
        ListsHomeViewModel vm = this.viewModel;
        LabelInfo labelInfo = this.labelInfo;
        // The removal event is logged only after the repository delete has finished.
        Integer entryPoint = this.updateEntryPoint;
        ((AnalyticsTracker) CoreHelpers.resolve(vm.analyticsProvider)).logEvent(labelInfo, IntegerConstants.removeAction(), entryPoint, null, null, null, null);

        // Rebuild state with updated list
        ListsHomeViewModel.rebuildState(this.viewModel, this.updateEntryPoint, newFilters, null, 0b110, false);

        // The rebuildState call above uses mask 0b110, so bits 2 and 4 take isFiltered and the
        // filters from the current state and the false and null passed are ignored, while the new
        // label list is used as given; the view model's selectedLabel is cleared afterwards.
        this.viewModel.selectedLabel = null;
        return UnitValue.INSTANCE;
    }
}
