/*
 * Handles a sticker picked from search results. It records the interaction and the tapped position
 * on the view model, then looks the sticker up in the registry. If the registry has no match, it
 * stops there and emits nothing. Otherwise it logs a different event for animated and static
 * stickers, emits a StickerSelectedEvent, and after that emit completes, emits a ClearEvent.
 * Labels 0, 1 and 2 mark the start, the point after the selection emit and the point after the
 * clear emit.
 */
package com.lanvedor.expressions.ui.tray.search;

import X.CollectionUtils;
import X.Unit;
import X.ActionFlow;
import X.Function2;
import X.Continuation;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Strings;
import X.BucketMerger;
import X.ExpressionsSearchViewModel;
import X.ClearEvent;
import X.StickerSelectedEvent;
import X.ScopeProvider;
import X.StickerItem;
import X.EventLogger;

public final class ExpressionsSearchViewModelOnStickerSelectedClosure extends SuspendLambda implements Function2 {
    public int label;
    public final ExpressionsSearchViewModel viewModel;
    /**
     * Written to viewModel.stickerPosition and also sent in the event.
     */
    public final int position;
    public final StickerItem sticker;
    /**
     * Passed through to StickerSelectedEvent unchanged.
     */
    public final int stickerSendOrigin;

    public ExpressionsSearchViewModelOnStickerSelectedClosure(ExpressionsSearchViewModel expressionsSearchViewModel, StickerItem stickerItem, Continuation continuation, int i, int i2) {
        super(2, continuation);
        this.viewModel = expressionsSearchViewModel;
        this.position = i;
        this.sticker = stickerItem;
        this.stickerSendOrigin = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExpressionsSearchViewModel expressionsSearchViewModel = this.viewModel;
        int i = this.position;
        StickerItem stickerItem = this.sticker;
        int i2 = this.stickerSendOrigin;
        return new ExpressionsSearchViewModelOnStickerSelectedClosure(expressionsSearchViewModel, stickerItem, continuation, i, i2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ExpressionsSearchViewModelOnStickerSelectedClosure) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            // Both assignments happen before the lookup, so they stick even when the sticker is
            // not found.
            this.viewModel.interacted = true;
            this.viewModel.stickerPosition = this.position;
            StickerItem find = this.viewModel.stickerRegistry.get().find(this.sticker);
            // With no registry match, the step ends at once, with no log and no events.
            if (find == null) {
                return Unit.INSTANCE;
            }
            boolean animated = find.animated;
            EventLogger eventLogger = BucketMerger.getEventLogger(this.viewModel.eventLoggerSource);
            // Animated stickers log string 3 with 1 and 2; static ones log string 32 with 1 and 9.
            if (animated) {
                eventLogger.log(Strings.getString(3), 1, 2);
            } else {
                eventLogger.log(Strings.getString(32), 1, 9);
            }
            ActionFlow actionFlow = this.viewModel.actionFlow;
            // The event carries the sticker found in the registry, not the one passed in; its
            // first argument is null and its last is true.
            StickerSelectedEvent stickerSelectedEvent = new StickerSelectedEvent(null, ScopeProvider.getChatInfo(this.viewModel.chatSource), find, this.stickerSendOrigin, this.position, true);
            this.label = 1;
            if (actionFlow.emit(stickerSelectedEvent, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            // A resume after the ClearEvent emit returns straight away; any label other than 0, 1
            // or 2 throws.
            if (i == 2) {
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            throw CollectionUtils.createIllegalStateException();
        } else {
            ResultUtils.throwOnFailure(obj);
        }
        // Reached both when the selection emit did not suspend and after it resumed.
        ActionFlow actionFlow2 = this.viewModel.actionFlow;
        ClearEvent clearEvent = new ClearEvent(ScopeProvider.getChatInfo(this.viewModel.chatSource));
        this.label = 2;
        if (actionFlow2.emit(clearEvent, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
