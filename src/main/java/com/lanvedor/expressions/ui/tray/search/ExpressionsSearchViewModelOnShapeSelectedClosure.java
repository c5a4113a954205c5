/*
 * Handles a chosen shape in two emits on the view model's action flow. First it renders the shape
 * with the view model's render options and AB config, then emits a ShapeSelectedEvent carrying
 * that result. After that emit completes it emits a ClearEvent for the same chat. Labels 0, 1 and
 * 2 mark the start, the point after the first emit and the point after the second emit; any other
 * label throws.
 */
package com.lanvedor.expressions.ui.tray.search;

import X.ActionFlow;
import X.CollectionUtils;
import X.Unit;
import X.Function2;
import X.Continuation;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ExpressionsSearchViewModel;
import X.ClearEvent;
import X.ShapeSelectedEvent;
import X.ShapeItem;
import X.ScopeProvider;
import X.ShapeResult;

import android.content.Context;

public final class ExpressionsSearchViewModelOnShapeSelectedClosure extends SuspendLambda implements Function2 {
    /**
     * Holds the rendered result while the first emit is suspended, and is set back to null before
     * the second emit.
     */
    public Object shapeResult;
    public int label;
    public final ShapeItem shape;
    public final Context context;
    public final ExpressionsSearchViewModel viewModel;

    public ExpressionsSearchViewModelOnShapeSelectedClosure(Context context, ShapeItem shapeItem, ExpressionsSearchViewModel expressionsSearchViewModel, Continuation continuation) {
        super(2, continuation);
        this.shape = shapeItem;
        this.context = context;
        this.viewModel = expressionsSearchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShapeItem shapeItem = this.shape;
        Context context = this.context;
        ExpressionsSearchViewModel expressionsSearchViewModel = this.viewModel;
        return new ExpressionsSearchViewModelOnShapeSelectedClosure(context, shapeItem, expressionsSearchViewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ExpressionsSearchViewModelOnShapeSelectedClosure) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            Context context = this.context;
            // Rendering runs synchronously before anything is emitted; the final false is passed
            // to the renderer unchanged.
            ShapeResult shapeResult2 = this.shape.renderer.render(context, this.viewModel.renderOptions, this.viewModel.abConfig, false);
            ActionFlow actionFlow = this.viewModel.actionFlow;
            ShapeSelectedEvent shapeSelectedEvent = new ShapeSelectedEvent(ScopeProvider.getChatInfo(this.viewModel.chatSource), shapeResult2);
            // The result is stored before the label moves to 1, so it is held across a suspension
            // of the first emit.
            this.shapeResult = shapeResult2;
            this.label = 1;
            if (actionFlow.emit(shapeSelectedEvent, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultUtils.throwOnFailure(obj);
        } else if (i != 2) {
            throw CollectionUtils.createIllegalStateException();
        } else {
            // Resuming after the second emit has nothing left to do.
            ResultUtils.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        ActionFlow actionFlow2 = this.viewModel.actionFlow;
        ClearEvent clearEvent = new ClearEvent(ScopeProvider.getChatInfo(this.viewModel.chatSource));
        // Cleared before the ClearEvent emit so the rendered result is no longer held while that
        // emit suspends.
        this.shapeResult = null;
        this.label = 2;
        if (actionFlow2.emit(clearEvent, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
