/*
 * Runs the last step of loading a shape preview by setting the drawable held in a shared ObjectRef
 * on the task's ImageView. ShapeImageViewLoaderLoadShapeJobClosure fills the ref and starts this
 * block through withContext on the loader's main dispatcher, so the view is updated on that
 * dispatcher.
 */
package com.lanvedor.expressions.ui.tray.expression.stickers.mediacomposer;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.ObjectRef;
import X.ResultKt;
import X.ShapeLoadTask;
import X.SuspendLambda;
import X.Unit;

import android.graphics.drawable.Drawable;

public final class ShapeImageViewLoader$loadShapeIntoView$2 extends SuspendLambda implements Function2 {
    public int label;
    public final ShapeLoadTask $task;
    /**
     * Shared with the job closure, which writes the ready or freshly rendered drawable into
     * element before starting this block.
     */
    public final ObjectRef $cachedDrawable;

    public ShapeImageViewLoader$loadShapeIntoView$2(ShapeLoadTask shapeLoadTask, Continuation continuation, ObjectRef objectRef) {
        super(2, continuation);
        this.$task = shapeLoadTask;
        this.$cachedDrawable = objectRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShapeImageViewLoader$loadShapeIntoView$2(this.$task, continuation, this.$cachedDrawable);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ShapeImageViewLoader$loadShapeIntoView$2) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension point, so label 0 is the only valid state.
        if (this.label != 0) {
            throw CollectionUtils.createIllegalStateException();
        }
        ResultKt.throwOnFailure(obj);
        this.$task.view.setImageDrawable((Drawable) this.$cachedDrawable.element);
        return Unit.INSTANCE;
    }
}
