/*
 * Runs, as a coroutine body, the step that switches the tray to the sticker tab and then emits a
 * StickerPageSelected event, built from the page id and the user-selection flag, on the view
 * model's stickerPageActionFlow. create copies all three captured values into a fresh instance for
 * a new continuation, invoke starts that instance with the unit value, and invokeSuspend uses
 * label 0 to do the work and label 1 to finish after a suspended emit.
 */
package com.lanvedor.expressions.ui.tray;

import X.ActionFlow;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.ResultUtils;
import X.StickerPageSelected;
import X.StickerTab;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class ExpressionsTrayViewModelOnMoveToStickerPageClosure extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final ExpressionsTrayViewModel viewModel;
    public final String stickerPage;
    /**
     * Passed unchanged into the StickerPageSelected event; create forwards it along with the page
     * so a fresh instance emits the same flag.
     */
    public final boolean isSelectedByUser;

    public ExpressionsTrayViewModelOnMoveToStickerPageClosure(ExpressionsTrayViewModel model, String page, Continuation completion, boolean selected) {
        super(2, completion);
        viewModel = model;
        stickerPage = page;
        isSelectedByUser = selected;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ExpressionsTrayViewModelOnMoveToStickerPageClosure(viewModel, stickerPage, completion, isSelectedByUser);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((ExpressionsTrayViewModelOnMoveToStickerPageClosure) CoroutineUtils.create(completion, value, this)).invokeSuspend(UnitValue.INSTANCE);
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
            // The tab change runs before the emit, on the first pass only, so a resumed call never
            // sets the tab a second time.
            viewModel.setTab(StickerTab.INSTANCE);
            ActionFlow flow = viewModel.stickerPageActionFlow;
            String page = stickerPage;
            boolean selected = isSelectedByUser;
            StickerPageSelected pageSelected = new StickerPageSelected(page, selected);
            // Marking label 1 before emit lets a suspended emit resume into the branch that only
            // checks the result and returns.
            this.label = 1;
            if (flow.emit(pageSelected, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
