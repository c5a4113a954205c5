/*
 * Produces a flow of content-sticker updates for a ContentStickerProvider that never completes by
 * itself, as a resumable suspend lambda whose label field records where to resume. It first
 * filters the catalog's ShapeRenderers by the A/B config and the status and music flags, and emits
 * a StickerPlaceholder sized to that count. It then loops: it filters again, renders each match
 * into a ShapeItem, emits a StickerSetUpdate, and waits until the next wall-clock minute. L$0
 * carries the FlowCollector across every suspension, so each state stores it before suspending and
 * reads it back on resume. The flow stops only when a call throws, for example on cancellation.
 */
package com.lanvedor.expressions.ui.tray.expression.stickers.mediacomposer;

import X.AbConfig;
import X.AppConfig;
import X.CollectionUtils;
import X.ContentStickerProvider;
import X.Continuation;
import X.CoroutineDelays;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowCollector;
import X.Function2;
import X.LazyValue;
import X.NullChecks;
import X.ResultKt;
import X.ShapeCatalog;
import X.ShapeItem;
import X.ShapeRenderer;
import X.ShapeResult;
import X.StickerPlaceholder;
import X.StickerSetUpdate;
import X.SuspendLambda;
import X.Unit;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public final class ContentStickerProviderObserveContentStickersClosure extends SuspendLambda implements Function2 {
    /**
     * Holds the collector argument given to create, and afterwards the FlowCollector saved across
     * suspensions; it must be set before invokeSuspend runs with label 0.
     */
    public Object L$0;
    /**
     * Resume point: 0 is the start, 1 follows the placeholder emit, 2 follows a set-update emit
     * and 3 follows the minute delay; any other value throws.
     */
    public int label;
    public final ContentStickerProvider this$0;
    public final boolean $isForStatus;
    public final boolean $isMusicEnabled;

    /**
     * Captures the provider and the two flags that both filtering passes pass to
     * ShapeRenderer.matches.
     */
    public ContentStickerProviderObserveContentStickersClosure(ContentStickerProvider contentStickerProvider, Continuation continuation, boolean z, boolean z2) {
        super(2, continuation);
        this.this$0 = contentStickerProvider;
        this.$isForStatus = z;
        this.$isMusicEnabled = z2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance for each collection so that label starts at 0, and stores the
        // collector argument in L$0 for the first state to read.
        ContentStickerProviderObserveContentStickersClosure closure = new ContentStickerProviderObserveContentStickersClosure(this.this$0, continuation, this.$isForStatus, this.$isMusicEnabled);
        closure.L$0 = obj;
        return closure;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Starts the instance returned by CoroutineInvoker.create, passing Unit as the first
        // resume value.
        return ((ContentStickerProviderObserveContentStickersClosure) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        FlowCollector flowCollector;
        label_0:
        {
            Object suspendResult;
            switch (i) {
                case 0:
                    // A failure passed in on resume is rethrown before any work is done.
                    ResultKt.throwOnFailure(obj);
                    flowCollector = (FlowCollector) this.L$0;
                    // The catalog and abConfigHolder are read on this pass and again on every loop
                    // pass, so a config change shows up at the next minute tick.
                    ShapeRenderer[] shapes = ShapeCatalog.getShapes((AbConfig) this.this$0.abConfigHolder.get());
                    NullChecks.checkNotNull(shapes);
                    boolean z = this.$isForStatus;
                    boolean z2 = this.$isMusicEnabled;
                    AbConfig abConfig = (AbConfig) NullChecks.getNonNull(this.this$0.abConfigHolder);
                    ArrayList newArrayList = CollectionUtils.newArrayList();
                    for (ShapeRenderer shapeRenderer : shapes) {
                        if (shapeRenderer.matches(abConfig, z, z2)) {
                            newArrayList.add(shapeRenderer);
                        }
                    }
                    // The placeholder carries only the number of matching renderers, before
                    // anything is rendered; for example, 4 matches out of 7 give
                    // StickerPlaceholder(4).
                    StickerPlaceholder stickerPlaceholder = new StickerPlaceholder(newArrayList.size());
                    this.L$0 = flowCollector;
                    this.label = 1;
                    // If emit suspends, the check after the switch returns and a later resume
                    // enters case 1; if it does not suspend, control falls straight into the loop.
                    suspendResult = flowCollector.emit(stickerPlaceholder, this);
                    break;
                case 1:
                    flowCollector = (FlowCollector) this.L$0;
                    ResultKt.throwOnFailure(obj);
                    // Resuming after the placeholder enters the loop directly, with no delay
                    // before the first full update.
                    break label_0;
                case 2:
                    flowCollector = (FlowCollector) this.L$0;
                    ResultKt.throwOnFailure(obj);
                    // Case 2 is reached only when the loop's emit suspended, so the minute delay
                    // is computed here instead of at the loop's end. For example, 12345 ms into a
                    // minute gives 60000 - 12345 = 47655 ms; exactly on a boundary it gives a full
                    // 60000, never 0.
                    long delayMillis = 60000L - System.currentTimeMillis() % 60000L;
                    this.L$0 = flowCollector;
                    this.label = 3;
                    suspendResult = CoroutineDelays.delay(this, delayMillis);
                    break;
                case 3:
                    flowCollector = (FlowCollector) this.L$0;
                    ResultKt.throwOnFailure(obj);
                    // After the delay, control falls into the loop for a new pass.
                    break label_0;
                default:
                    throw CollectionUtils.createIllegalStateException();
            }
            if (suspendResult == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        long nextMinuteDelay;
        do {
            // The filter from case 0 is repeated with fresh config values, so the rendered set can
            // differ from the placeholder count if the config changed in between.
            ShapeRenderer[] shapes2 = ShapeCatalog.getShapes((AbConfig) this.this$0.abConfigHolder.get());
            NullChecks.checkNotNull(shapes2);
            boolean z3 = this.$isForStatus;
            boolean z4 = this.$isMusicEnabled;
            AbConfig abConfig2 = (AbConfig) NullChecks.getNonNull(this.this$0.abConfigHolder);
            ArrayList newArrayList2 = CollectionUtils.newArrayList();
            for (ShapeRenderer shapeRenderer2 : shapes2) {
                if (shapeRenderer2.matches(abConfig2, z3, z4)) {
                    newArrayList2.add(shapeRenderer2);
                }
            }
            ContentStickerProvider contentStickerProvider = this.this$0;
            boolean z5 = this.$isForStatus;
            ArrayList newArrayList3 = CollectionUtils.newArrayList();
            for (ShapeRenderer shapeRenderer3 : (ArrayList<ShapeRenderer>) newArrayList2) {
                Context context = contentStickerProvider.context;
                AppConfig appConfig = contentStickerProvider.appConfig;
                LazyValue abConfigHolder = contentStickerProvider.abConfigHolder;
                // Each matching renderer gets a ShapeResult built from the provider's context, app
                // config and current A/B config.
                ShapeResult shapeResult = shapeRenderer3.createResult(context, appConfig, (AbConfig) abConfigHolder.get(), true);
                Drawable drawable = null;
                // A drawable is attached only when preview is enabled for this config and status
                // flag; otherwise the ShapeItem holds null next to the renderer and result.
                if (ShapeCatalog.isDrawablePreviewEnabled((AbConfig) NullChecks.getNonNull(abConfigHolder), z5)) {
                    drawable = shapeResult.getDrawable();
                }
                newArrayList3.add(new ShapeItem(drawable, shapeRenderer3, shapeResult));
            }
            StickerSetUpdate stickerSetUpdate = new StickerSetUpdate(newArrayList3);
            this.L$0 = flowCollector;
            // Label 2 makes a resume after a suspended emit enter case 2, which performs the delay
            // this loop would otherwise run next.
            this.label = 2;
            if (flowCollector.emit(stickerSetUpdate, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            // Waits until the start of the next minute before emitting again.
            nextMinuteDelay = 60000L - System.currentTimeMillis() % 60000L;
            // If delay returns without suspending, the next pass runs at once; if it suspends, the
            // method returns and later resumes in case 3.
            this.L$0 = flowCollector;
            this.label = 3;
        } while (CoroutineDelays.delay(this, nextMinuteDelay) != coroutineSingletons);
        return coroutineSingletons;
    }
}
