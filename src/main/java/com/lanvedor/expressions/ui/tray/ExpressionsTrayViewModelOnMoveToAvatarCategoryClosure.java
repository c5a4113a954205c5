/*
 * Runs, as a coroutine body, the step that switches the tray to the avatar tab and then emits an
 * AvatarCategorySelected event carrying the chosen category on the view model's
 * categoryActionFlow. create copies the captured view model and category into a fresh instance
 * bound to a new continuation, invoke builds that instance and starts it with the unit value, and
 * invokeSuspend resumes by label: 0 does the work, 1 only rechecks the result after the emit
 * resumes.
 */
package com.lanvedor.expressions.ui.tray;

import X.ActionFlow;
import X.AvatarCategorySelected;
import X.AvatarTab;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class ExpressionsTrayViewModelOnMoveToAvatarCategoryClosure extends SuspendLambda implements SuspendFunction2 {
    /**
     * Resume point of the coroutine: 0 before the emit, 1 once the emit has been started; any
     * other value makes invokeSuspend throw an illegal-state error.
     */
    public int label;
    public final ExpressionsTrayViewModel viewModel;
    public final String avatarCategory;

    public ExpressionsTrayViewModelOnMoveToAvatarCategoryClosure(ExpressionsTrayViewModel model, String category, Continuation completion) {
        super(2, completion);
        viewModel = model;
        avatarCategory = category;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ExpressionsTrayViewModelOnMoveToAvatarCategoryClosure(viewModel, avatarCategory, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((ExpressionsTrayViewModelOnMoveToAvatarCategoryClosure) CoroutineUtils.create(completion, value, this)).invokeSuspend(UnitValue.INSTANCE);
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
            // The tab is set synchronously before the emit, so it has already taken effect even if
            // the emit suspends or later fails.
            viewModel.setTab(AvatarTab.INSTANCE);
            ActionFlow flow = viewModel.categoryActionFlow;
            String category = avatarCategory;
            AvatarCategorySelected selected = new AvatarCategorySelected(category);
            // label is set to 1 before calling emit so that, if emit suspends, the next
            // invokeSuspend call takes the resume branch instead of repeating setTab and the emit.
            this.label = 1;
            if (flow.emit(selected, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }

        return UnitValue.INSTANCE;
    }
}
