/*
 * Emits the recent-shapes sticker row for a ContentStickerProvider in two steps: an idle marker
 * first, then one StickerShapesUpdate built from the provider's recent shapes, capped at 10. Each
 * recent ShapeRenderer is turned into a ShapeResult and paired with its renderer through
 * FragmentResourceHelper.addResultToList. The pairs then become ShapeItems with no drawable. label
 * tracks the resume point, L$0 keeps the FlowCollector across the first suspension, and the flow
 * completes after the second emit.
 */
package com.lanvedor.expressions.ui.tray.expression.stickers.mediacomposer;

import X.AbConfig;
import X.AbPropsFlags;
import X.AppConfig;
import X.CollectionUtils;
import X.CollectionUtils3;
import X.ContentStickerProvider;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowCollector;
import X.FragmentResourceHelper;
import X.Function2;
import X.LazyValue;
import X.ListCopies;
import X.Pair;
import X.ResultKt;
import X.ShapeItem;
import X.ShapeRenderer;
import X.ShapeResult;
import X.StickerIdleMarker;
import X.StickerShapesUpdate;
import X.SuspendLambda;
import X.Unit;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ContentStickerProviderObserveRecentShapesClosure extends SuspendLambda implements Function2 {
    public Object L$0;
    /**
     * 0 is the start, 1 follows the idle-marker emit, and 2 follows the final update, after which
     * resuming only completes.
     */
    public int label;
    public final ContentStickerProvider this$0;

    public ContentStickerProviderObserveRecentShapesClosure(ContentStickerProvider contentStickerProvider, Continuation continuation) {
        super(2, continuation);
        this.this$0 = contentStickerProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ContentStickerProviderObserveRecentShapesClosure closure = new ContentStickerProviderObserveRecentShapesClosure(this.this$0, continuation);
        closure.L$0 = obj;
        return closure;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ContentStickerProviderObserveRecentShapesClosure) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        FlowCollector flowCollector;
        // Label 2 means the final emit already ran, so resuming only checks for failure and
        // completes; label 1 skips the idle emit and goes on to build the list.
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
            // The idle marker is emitted before any shape is rendered.
            StickerIdleMarker stickerIdleMarker = StickerIdleMarker.DEFAULT;
            this.L$0 = flowCollector;
            this.label = 1;
            if (flowCollector.emit(stickerIdleMarker, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The recent list goes through take with a limit of 10 before any rendering.
        List take = CollectionUtils3.take(this.this$0.recentShapes.getRecentShapes(), 10);
        ContentStickerProvider contentStickerProvider = this.this$0;
        ArrayList newArrayList = CollectionUtils.newArrayList();
        Iterator it = take.iterator();
        while (it.hasNext()) {
            ShapeRenderer shapeRenderer = (ShapeRenderer) it.next();
            Context context = contentStickerProvider.context;
            AppConfig appConfig = contentStickerProvider.appConfig;
            LazyValue abConfigHolder = contentStickerProvider.abConfigHolder;
            // addResultToList stores each result together with its renderer in newArrayList, which
            // the next loop reads back as pairs: the result first and the renderer second.
            FragmentResourceHelper.addResultToList(shapeRenderer.createResult(context, appConfig, (AbConfig) abConfigHolder.get(), true), shapeRenderer, newArrayList);
        }
        // shapeItems is a separate output list; the pairs are unpacked into it in the order they
        // were added.
        ArrayList shapeItems = ListCopies.newListFor(newArrayList);
        Iterator it2 = newArrayList.iterator();
        while (it2.hasNext()) {
            Pair nextPair = AbPropsFlags.nextPair(it2);
            ShapeResult shapeResult = (ShapeResult) nextPair.first;
            ShapeRenderer shapeRenderer2 = (ShapeRenderer) nextPair.second;
            // Recent items always carry a null drawable, unlike the content stickers, where a
            // preview may be attached.
            shapeItems.add(new ShapeItem(null, shapeRenderer2, shapeResult));
        }
        // The recent row passes 0.0f and 0 as the update's extra arguments, where the fixed shapes
        // row passes 4.0f and a nonzero int.
        StickerShapesUpdate stickerShapesUpdate = new StickerShapesUpdate(shapeItems, 0.0f, 0);
        // L$0 is cleared because no later state reads the collector.
        this.L$0 = null;
        this.label = 2;
        if (flowCollector.emit(stickerShapesUpdate, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
