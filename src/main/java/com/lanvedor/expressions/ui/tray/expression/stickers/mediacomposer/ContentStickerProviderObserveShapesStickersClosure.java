/*
 * Emits the fixed shapes sticker row: a StickerProgress(0) first, then a single
 * StickerShapesUpdate built from the first six entries of ShapeCatalog.SHAPES. Each renderer is
 * rendered to a ShapeResult with the provider's context and configs, paired with it through
 * FragmentResourceHelper.addResultToList, and unpacked into a ShapeItem without a drawable. label
 * records the resume point (0, then 1 after the progress emit, then 2 after the final emit), and
 * L$0 holds the FlowCollector between them.
 */
package com.lanvedor.expressions.ui.tray.expression.stickers.mediacomposer;

import X.AbConfig;
import X.AbPropsFlags;
import X.CollectionUtils;
import X.ContentStickerProvider;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowCollector;
import X.FragmentResourceHelper;
import X.Function2;
import X.ListCopies;
import X.NullChecks;
import X.Pair;
import X.ResultKt;
import X.ShapeCatalog;
import X.ShapeItem;
import X.ShapeRenderer;
import X.ShapeResult;
import X.StickerProgress;
import X.StickerShapesUpdate;
import X.SuspendLambda;
import X.Unit;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContentStickerProviderObserveShapesStickersClosure extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;
    public final ContentStickerProvider this$0;

    public ContentStickerProviderObserveShapesStickersClosure(ContentStickerProvider contentStickerProvider, Continuation continuation) {
        super(2, continuation);
        this.this$0 = contentStickerProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ContentStickerProviderObserveShapesStickersClosure closure = new ContentStickerProviderObserveShapesStickersClosure(this.this$0, continuation);
        closure.L$0 = obj;
        return closure;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ContentStickerProviderObserveShapesStickersClosure) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        FlowCollector flowCollector;
        // Resuming at label 2 completes the flow; resuming at label 1 goes on to build the row
        // without emitting progress again.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw CollectionUtils.createIllegalStateException();
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            flowCollector = (FlowCollector) this.L$0;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            flowCollector = (FlowCollector) this.L$0;
            // Progress 0 is emitted before rendering begins.
            StickerProgress stickerProgress = new StickerProgress(0);
            this.L$0 = flowCollector;
            this.label = 1;
            if (flowCollector.emit(stickerProgress, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Unlike the content-sticker flow, this row applies no A/B filter and reads the static
        // SHAPES array.
        ShapeRenderer[] shapeRendererArr = ShapeCatalog.SHAPES;
        NullChecks.requireNonNull(shapeRendererArr);
        ContentStickerProvider contentStickerProvider = this.this$0;
        ArrayList newArrayList = CollectionUtils.newArrayList();
        // The bound is fixed at 6, so SHAPES must hold at least six renderers or indexing throws
        // ArrayIndexOutOfBoundsException; any entries past the sixth are never shown.
        for (int i2 = 0; i2 < 6; i2++) {
            ShapeRenderer shapeRenderer = shapeRendererArr[i2];
            FragmentResourceHelper.addResultToList(shapeRenderer.createResult(contentStickerProvider.context, contentStickerProvider.appConfig, (AbConfig) contentStickerProvider.abConfigHolder.get(), true), shapeRenderer, newArrayList);
        }
        // newListLike supplies the output list, and the pairs are unpacked in insertion order,
        // result first and renderer second.
        ArrayList shapeItems = ListCopies.newListLike(newArrayList);
        Iterator it = newArrayList.iterator();
        while (it.hasNext()) {
            Pair nextPair = AbPropsFlags.nextPair(it);
            ShapeResult shapeResult = (ShapeResult) nextPair.first;
            ShapeRenderer shapeRenderer2 = (ShapeRenderer) nextPair.second;
            shapeItems.add(new ShapeItem(null, shapeRenderer2, shapeResult));
        }
        // The shapes row passes 4.0f and the int -16711936 as the update's extra arguments, where
        // the recent row passes 0.0f and 0.
        StickerShapesUpdate stickerShapesUpdate = new StickerShapesUpdate(shapeItems, 4.0f, -16711936);
        // L$0 is cleared because no later state reads the collector.
        this.L$0 = null;
        this.label = 2;
        if (flowCollector.emit(stickerShapesUpdate, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
