/*
 * Suspendable block that ties banner collection to a lifecycle. It asks RepeatOnLifecycle to run a
 * new banners-collecting block against the owner's lifecycle at the STARTED state. It holds the
 * strategy and the lifecycle owner, and it returns Unit once repeatOnLifecycle completes.
 */
package com.lanvedor.conversation.banner.strategy;

import X.AsyncBannerStrategy;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.Function2;
import X.Intrinsics;
import X.Lifecycle;
import X.LifecycleOwner;
import X.LifecycleState;
import X.RepeatOnLifecycle;
import X.ResultKt;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;

public final class AsyncBannerStrategyInitAndCollectConversationBannersViewModelClosure1x2 extends SuspendLambda implements Function2 {
    public int label;
    public final LifecycleOwner lifecycleOwner;
    public final AsyncBannerStrategy strategy;

    public AsyncBannerStrategyInitAndCollectConversationBannersViewModelClosure1x2(AsyncBannerStrategy asyncBannerStrategy, LifecycleOwner lifecycleOwner, Continuation continuation) {
        super(2, continuation);
        this.lifecycleOwner = lifecycleOwner;
        this.strategy = asyncBannerStrategy;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AsyncBannerStrategyInitAndCollectConversationBannersViewModelClosure1x2(this.strategy, this.lifecycleOwner, completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Rebuilt through CoroutineUtils.createLambda from obj2 and obj, then started with Unit.
        return ((AsyncBannerStrategyInitAndCollectConversationBannersViewModelClosure1x2) CoroutineUtils.createLambda(obj2, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            Lifecycle lifecycle = this.lifecycleOwner.getLifecycle();
            // The owner must return a lifecycle; a null one fails this check before anything is
            // launched.
            Intrinsics.checkNotNull(lifecycle);
            LifecycleState lifecycleState = LifecycleState.STARTED;
            AsyncBannerStrategy asyncBannerStrategy = this.strategy;
            // Created with a null continuation; its invoke builds a fresh instance with the
            // continuation it receives.
            AsyncBannerStrategy$initAndCollectConversationBannersViewModel$1$2$1 collectBanners = new AsyncBannerStrategy$initAndCollectConversationBannersViewModel$1$2$1(asyncBannerStrategy, null);
            // Set before the call so that resumption lands in the branch that only rethrows
            // failures.
            this.label = 1;
            // Collects the banners while the owner is at least started.
            if (RepeatOnLifecycle.repeatOnLifecycle(lifecycleState, lifecycle, this, collectBanners) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw ThrowableFactory.unexpectedLabelException();
        } else {
            // Any failure from repeatOnLifecycle is rethrown; otherwise the block ends with Unit.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
