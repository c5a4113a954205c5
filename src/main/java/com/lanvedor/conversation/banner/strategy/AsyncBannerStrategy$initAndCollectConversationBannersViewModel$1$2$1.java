/*
 * Suspendable block that collects the banners flow of the strategy's ConversationBannersViewModel
 * into a CollectorAdapter bound to the strategy. It runs as a two-state machine on label. The
 * collection is not expected to finish: any return other than a suspension ends in
 * Strings.unreachableException.
 */
package com.lanvedor.conversation.banner.strategy;

import X.AsyncBannerStrategy;
import X.CollectorAdapter;
import X.Continuation;
import X.ConversationBannersViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.Intrinsics;
import X.ObservableFlow;
import X.ResultKt;
import X.Strings;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;

public final class AsyncBannerStrategy$initAndCollectConversationBannersViewModel$1$2$1 extends SuspendLambda implements Function2 {
    public int label;
    public final AsyncBannerStrategy strategy;

    public AsyncBannerStrategy$initAndCollectConversationBannersViewModel$1$2$1(AsyncBannerStrategy asyncBannerStrategy, Continuation continuation) {
        super(2, continuation);
        this.strategy = asyncBannerStrategy;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AsyncBannerStrategy$initAndCollectConversationBannersViewModel$1$2$1(this.strategy, completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is ignored; a fresh instance is built with the continuation in obj2
        // and started with Unit.
        return new AsyncBannerStrategy$initAndCollectConversationBannersViewModel$1$2$1(this.strategy, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 0 starts the collection; label 1 resumes after it suspended.
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            AsyncBannerStrategy asyncBannerStrategy = this.strategy;
            ConversationBannersViewModel conversationBannersViewModel = asyncBannerStrategy.conversationBannersViewModel;
            // A null view model means the strategy's property was read before being set, which
            // raises the uninitialized-property exception naming conversationBannersViewModel.
            if (conversationBannersViewModel != null) {
                ObservableFlow flow = conversationBannersViewModel.bannersFlow;
                CollectorAdapter collector = CollectorAdapter.create(asyncBannerStrategy, 30);
                // label is set to 1 before collect, so a resumed run takes the last branch instead
                // of starting a second collection.
                this.label = 1;
                if (flow.collect(this, collector) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                // Reached only if collect returns without suspending.
                throw Strings.unreachableException();
            }
            Intrinsics.throwUninitializedPropertyAccessException("conversationBannersViewModel");
            throw null;
        } else if (i != 1) {
            throw ThrowableFactory.unexpectedLabelException();
        } else {
            // A failure carried in the resume value is rethrown here; a normal resume is also
            // treated as unreachable.
            ResultKt.throwOnFailure(obj);
            throw Strings.unreachableException();
        }
    }
}
