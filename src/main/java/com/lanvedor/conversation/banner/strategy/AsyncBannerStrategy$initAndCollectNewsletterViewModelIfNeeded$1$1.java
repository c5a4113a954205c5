/*
 * Suspendable block that combines two state flows of a newsletter view model and collects the
 * result into a CollectorAdapter bound to the strategy. The combine is given the function that
 * keeps only its second argument. Unlike the banners block, this one returns Unit when collection
 * ends.
 */
package com.lanvedor.conversation.banner.strategy;

import X.AsyncBannerStrategy;
import X.CollectorAdapter;
import X.CombinedFlow;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.Flow;
import X.FlowCombiner;
import X.FlowUtils;
import X.Function2;
import X.NewsletterViewModel;
import X.NewsletterViewModelImpl;
import X.ResultKt;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;

public final class AsyncBannerStrategy$initAndCollectNewsletterViewModelIfNeeded$1$1 extends SuspendLambda implements Function2 {
    public int label;
    public final NewsletterViewModel newsletterViewModel;
    public final AsyncBannerStrategy strategy;

    public AsyncBannerStrategy$initAndCollectNewsletterViewModelIfNeeded$1$1(AsyncBannerStrategy asyncBannerStrategy, NewsletterViewModel newsletterViewModel, Continuation continuation) {
        super(2, continuation);
        this.newsletterViewModel = newsletterViewModel;
        this.strategy = asyncBannerStrategy;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AsyncBannerStrategy$initAndCollectNewsletterViewModelIfNeeded$1$1(this.strategy, this.newsletterViewModel, completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // CoroutineUtils.createLambda builds the instance from the continuation in obj2 and the
        // argument obj before the body runs.
        return ((AsyncBannerStrategy$initAndCollectNewsletterViewModelIfNeeded$1$1) CoroutineUtils.createLambda(obj2, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            NewsletterViewModel newsletterViewModel = this.newsletterViewModel;
            // The view model must be a NewsletterViewModelImpl; any other implementation throws
            // ClassCastException here.
            Flow holderFlow = FlowUtils.asFlow(((NewsletterViewModelImpl) newsletterViewModel).stateHolder.state);
            Flow stateFlow = FlowUtils.asFlow(newsletterViewModel.state);
            // The combining function is created with a null continuation, and its invoke builds a
            // fresh instance with the continuation it is given.
            CombinedFlow combinedFlow = FlowCombiner.combine(new AsyncBannerStrategy$initAndCollectNewsletterViewModelIfNeeded$1$1$1(null), holderFlow, stateFlow);
            CollectorAdapter collector = CollectorAdapter.create(this.strategy, 31);
            // label becomes 1 before collect, so a resumed block goes straight to the
            // rethrow-or-finish branch.
            this.label = 1;
            if (combinedFlow.collect(this, collector) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw ThrowableFactory.unexpectedLabelException();
        } else {
            // Rethrows a failure from the collection; otherwise control falls through to return
            // Unit.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
