/*
 * Switches the tray to the sticker tab inside a coroutine body that never suspends, so
 * invokeSuspend completes in a single pass and returns the unit value. invoke builds a fresh
 * instance from the captured view model and the given continuation and runs it at once.
 */
package com.lanvedor.expressions.ui.tray;

import X.Continuation;
import X.ResultUtils;
import X.StickerTab;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class ExpressionsTrayViewModelOnMoveToStickerTabClosure extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final ExpressionsTrayViewModel viewModel;

    public ExpressionsTrayViewModelOnMoveToStickerTabClosure(ExpressionsTrayViewModel model, Continuation completion) {
        super(2, completion);
        viewModel = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ExpressionsTrayViewModelOnMoveToStickerTabClosure(viewModel, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        return new ExpressionsTrayViewModelOnMoveToStickerTabClosure(viewModel, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only label 0 is valid: nothing here suspends, so there is no resume state, and any other
        // label is an error.
        if (label != 0) {
            throw ThrowableFactory.createIllegalState();
        }
        ResultUtils.throwOnFailure(result);
        viewModel.setTab(StickerTab.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
