/*
 * Turns a scroll ratio of the search categories area into a SearchHeightChanged event on the view
 * model's categoryActionFlow. The emitted height is one minus the ratio, floored at zero. create
 * and invoke rebuild the coroutine from the captured view model and ratio, and invokeSuspend emits
 * on label 0 and only rechecks the result on label 1.
 */
package com.lanvedor.expressions.ui.tray;

import X.ActionFlow;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.ResultUtils;
import X.SearchHeightChanged;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class ExpressionsTrayViewModelOnSearchCategoriesExpandedClosure extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final ExpressionsTrayViewModel viewModel;
    /**
     * Fraction fed into the height calculation; the emitted value is 1 minus this, never below 0.
     */
    public final float ratioHeightScroll;

    public ExpressionsTrayViewModelOnSearchCategoriesExpandedClosure(ExpressionsTrayViewModel model, Continuation completion, float ratio) {
        super(2, completion);
        viewModel = model;
        ratioHeightScroll = ratio;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ExpressionsTrayViewModelOnSearchCategoriesExpandedClosure(viewModel, completion, ratioHeightScroll);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((ExpressionsTrayViewModelOnSearchCategoriesExpandedClosure) CoroutineUtils.create(completion, value, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw ThrowableFactory.createIllegalState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            ActionFlow flow = viewModel.categoryActionFlow;
            // Worked examples: ratio 0.25 gives 0.75; ratio 1.0 gives 0; ratio 1.4 gives -0.4,
            // clamped to 0; ratio -0.5 gives 1.5, since only the lower bound is applied.
            float max = Math.max(0.0F, 1.0F - ratioHeightScroll);
            SearchHeightChanged changed = new SearchHeightChanged(max);
            // label 1 marks the emit as started, so resuming after a suspension skips straight to
            // the result check.
            this.label = 1;
            if (flow.emit(changed, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }

        return UnitValue.INSTANCE;
    }
}
