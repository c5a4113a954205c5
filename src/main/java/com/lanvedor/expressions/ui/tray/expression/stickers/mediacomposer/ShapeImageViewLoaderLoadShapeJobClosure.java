/*
 * Loads one shape preview into an ImageView as a coroutine. It checks that the task is still valid
 * for its view and cache key, then takes the ShapeResult's ready drawable or renders the shape
 * into a bitmap sized from footer dimension resources. If the task is still valid after that, it
 * switches to the loader's main dispatcher, where ShapeImageViewLoader$loadShapeIntoView$2 sets
 * the drawable on the view. The ObjectRef carries the drawable between the two closures.
 */
package com.lanvedor.expressions.ui.tray.expression.stickers.mediacomposer;

import X.ArrayListUtils;
import X.BucketMerger;
import X.CollectionUtils;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FragmentResourceHelper;
import X.Function2;
import X.JsonHelper;
import X.LayoutModeUtils;
import X.ObjectRef;
import X.ResultKt;
import X.ShapeCacheKey;
import X.ShapeImageViewLoader;
import X.ShapeLoadTask;
import X.ShapeResult;
import X.StringHelper;
import X.SuspendLambda;
import X.Unit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.widget.ImageView;

import com.pelnerio.R;

public final class ShapeImageViewLoaderLoadShapeJobClosure extends SuspendLambda implements Function2 {
    public int label;
    public final ShapeImageViewLoader this$0;
    public final ShapeLoadTask $task;

    public ShapeImageViewLoaderLoadShapeJobClosure(ShapeLoadTask shapeLoadTask, ShapeImageViewLoader shapeImageViewLoader, Continuation continuation) {
        super(2, continuation);
        this.this$0 = shapeImageViewLoader;
        this.$task = shapeLoadTask;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The task and loader captured at construction are reused with the new continuation.
        return new ShapeImageViewLoaderLoadShapeJobClosure(this.$task, this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ShapeImageViewLoaderLoadShapeJobClosure) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            ShapeImageViewLoader shapeImageViewLoader = this.this$0;
            ShapeLoadTask shapeLoadTask = this.$task;
            // label becomes 1 before any work, so a resume after the withContext suspension lands
            // in the branch that only checks for failure and returns.
            this.label = 1;
            ShapeCacheKey cacheKey = shapeLoadTask.key;
            ImageView imageView = shapeLoadTask.view;
            // If the task is already invalid for its view and cache key, nothing is rendered and
            // the view is left untouched.
            if (!LayoutModeUtils.isTaskValid(imageView, cacheKey)) {
                return Unit.INSTANCE;
            }
            ShapeResult shapeRenderData = shapeLoadTask.shapeRenderData;
            ObjectRef createRef = ArrayListUtils.createRef();
            createRef.element = shapeRenderData.getDrawable();
            Context context = shapeImageViewLoader.context;
            // Both dimensions start at the normal footer size; useLargeSize replaces them with
            // large footer sizes.
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.shape_tool_footer_size_normal);
            int dimensionPixelSize2 = dimensionPixelSize;
            if (shapeLoadTask.useLargeSize) {
                int dimensionPixelSize3 = context.getResources().getDimensionPixelSize(R.dimen.shape_tool_footer_size_large);
                dimensionPixelSize2 = FragmentResourceHelper.getDimensionPixelSize(context, R.dimen.shape_tool_footer_size_large);
                dimensionPixelSize = dimensionPixelSize3;
            }
            // Renders the shape into a bitmap when it has no ready drawable.
            if (createRef.element == null) {
                boolean isOutlined = shapeRenderData.isOutlined();
                RectF createRectF = JsonHelper.createRectF();
                float left;
                float top;
                float right;
                float bottom;
                // Outlined shapes are inset by the stroke width on every side; for example, size
                // 48 with stroke 2 gives bounds 2, 2, 46, 46.
                if (isOutlined) {
                    left = shapeRenderData.getStrokeWidth();
                    top = shapeRenderData.getStrokeWidth();
                    right = dimensionPixelSize - shapeRenderData.getStrokeWidth();
                    bottom = dimensionPixelSize2 - shapeRenderData.getStrokeWidth();
                } else {
                    right = dimensionPixelSize2;
                    bottom = dimensionPixelSize;
                    left = 0.0f;
                    top = 0.0f;
                }
                shapeRenderData.setBounds(createRectF, left, top, right, bottom);
                // The bitmap is created at the chosen size and handed to the ShapeResult as a
                // canvas target, then wrapped as a Drawable using the context.
                Bitmap createBitmap = BucketMerger.createBitmap(dimensionPixelSize, dimensionPixelSize2);
                shapeRenderData.setCanvas(StringHelper.toCanvas(createBitmap));
                createRef.element = JsonHelper.toDrawable(context, createBitmap);
            }
            // Validity is checked again after rendering; if it now fails, the drawable is
            // discarded and the view is left unchanged.
            if (LayoutModeUtils.isTaskValid(imageView, cacheKey)) {
                if (ContextSwitcher.withContext(this, shapeImageViewLoader.mainDispatcher, new ShapeImageViewLoader$loadShapeIntoView$2(shapeLoadTask, null, createRef)) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        } else {
            // Label 1, which follows the withContext call, is the only valid resume point here.
            if (i != 1) {
                throw CollectionUtils.createIllegalStateException();
            }
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
