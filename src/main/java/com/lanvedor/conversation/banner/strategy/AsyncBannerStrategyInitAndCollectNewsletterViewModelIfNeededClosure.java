/*
 * Suspendable block that runs newsletter state collection under the lifecycle of a given owner. It
 * passes RepeatOnLifecycle the owner's lifecycle, the STARTED state and a new block that combines
 * and collects the newsletter view model's flows. It keeps the strategy, owner and view model it
 * was built with, and create copies all three into each new instance. It returns Unit after
 * repeatOnLifecycle completes.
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
import X.NewsletterViewModel;
import X.RepeatOnLifecycle;
import X.ResultKt;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;

public final class AsyncBannerStrategyInitAndCollectNewsletterViewModelIfNeededClosure extends SuspendLambda implements Function2 {
    public int label;
    public final LifecycleOwner lifecycleOwner;
    public final NewsletterViewModel newsletterViewModel;
    public final AsyncBannerStrategy strategy;

    public AsyncBannerStrategyInitAndCollectNewsletterViewModelIfNeededClosure(AsyncBannerStrategy asyncBannerStrategy, LifecycleOwner lifecycleOwner, NewsletterViewModel newsletterViewModel, Continuation continuation) {
        super(2, continuation);
        this.lifecycleOwner = lifecycleOwner;
        this.newsletterViewModel = newsletterViewModel;
        this.strategy = asyncBannerStrategy;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AsyncBannerStrategyInitAndCollectNewsletterViewModelIfNeededClosure(this.strategy, this.lifecycleOwner, this.newsletterViewModel, completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // obj2 and obj go to CoroutineUtils.createLambda, whose result is cast back to this type
        // and started with Unit.
        return ((AsyncBannerStrategyInitAndCollectNewsletterViewModelIfNeededClosure) CoroutineUtils.createLambda(obj2, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            Lifecycle lifecycle = this.lifecycleOwner.getLifecycle();
            // A null lifecycle from the owner fails here, before collection is set up.
            Intrinsics.checkNotNull(lifecycle);
            LifecycleState lifecycleState = LifecycleState.STARTED;
            NewsletterViewModel newsletterViewModel = this.newsletterViewModel;
            AsyncBannerStrategy asyncBannerStrategy = this.strategy;
            // The inner block receives the view model as declared, so the cast to
            // NewsletterViewModelImpl happens only when that block starts running.
            AsyncBannerStrategy$initAndCollectNewsletterViewModelIfNeeded$1$1 collectNewsletter = new AsyncBannerStrategy$initAndCollectNewsletterViewModelIfNeeded$1$1(asyncBannerStrategy, newsletterViewModel, null);
            // label moves to 1 first, so a resume after suspension reaches the rethrow branch
            // instead of starting over.
            this.label = 1;
            // Collects the newsletter state while the owner is at least started.
            if (RepeatOnLifecycle.repeatOnLifecycle(lifecycleState, lifecycle, this, collectNewsletter) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            // This body only ever sets label to 0 or 1, so any other value is rejected.
            throw ThrowableFactory.unexpectedLabelException();
        } else {
            // Rethrows a failure passed on resume; otherwise the block returns Unit.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
