/*
 * Runs a suspending loop that takes banner handlers one at a time from a channel iterator and
 * awaits each handler's B7T call before asking for the next element. The label field records where
 * a suspended run resumes, and L$0 keeps the iterator alive across suspensions. The iterator comes
 * from the view model's provider and is created only on the first step of a run. invoke builds a
 * fresh instance for each call, so every run starts at label 0.
 */
package com.lanvedor.conversation.banner.viewmodel;

import X.BannerChannelProvider;
import X.BannerHandler;
import X.ChannelIterator;
import X.CollectionUtils;
import X.Continuation;
import X.ConversationBannersViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class ConversationBannersViewModelLaunchBannerPriorityQueueJobClosure extends SuspendLambda implements Function2 {
    /**
     * Holds the channel iterator between suspensions; it is read back in the label 1 and label 2
     * branches.
     */
    public Object L$0;
    public int label;
    public final ConversationBannersViewModel this$0;

    public ConversationBannersViewModelLaunchBannerPriorityQueueJobClosure(ConversationBannersViewModel v, Continuation continuation) {
        super(2, continuation);
        this.this$0 = v;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ConversationBannersViewModel v = this.this$0;
        return new ConversationBannersViewModelLaunchBannerPriorityQueueJobClosure(v, continuation);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Continuation continuation = (Continuation) o1;
        ConversationBannersViewModel v = this.this$0;
        return new ConversationBannersViewModelLaunchBannerPriorityQueueJobClosure(v, continuation).invokeSuspend(Unit.A00);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ChannelIterator it;
        int i = this.label;
        // State 1 resumes with the result of the pending hasNext call; states 0 and 2 ask for the next element first.
        if (i == 1) {
            it = (ChannelIterator) this.L$0;
            ResultUtils.A01(obj);
        } else {
            if (i == 0) {
                ResultUtils.A01(obj);
                // On first entry the iterator is taken from the provider held in the view model's
                // lazy A0I; later resumes reuse the saved one.
                it = ((BannerChannelProvider) this.this$0.A0I.getValue()).B7R();
            } else if (i == 2) {
                it = (ChannelIterator) this.L$0;
                ResultUtils.A01(obj);
            } else {
                // Any label other than 0, 1 or 2 is not a resume point of this body and ends with
                // the exception built by CollectionUtils.A0i.
                throw CollectionUtils.A0i();
            }
            // Saving the iterator and setting label 1 before calling A01 means that a suspension
            // inside that call resumes in the i == 1 branch with the iterator restored.
            this.L$0 = it;
            this.label = 1;
            obj = it.A01(this);
            if (obj == suspended) {
                return suspended;
            }
        }
        // The loop continues while the value from the iterator's A01 call passes
        // CollectionUtils.A1Y; that value arrives either directly or as the resume argument.
        while (CollectionUtils.A1Y(obj)) {
            BannerHandler handler = (BannerHandler) it.A00();
            this.L$0 = it;
            // Label 2 is set before the handler runs, so a suspension inside B7T resumes in the i
            // == 2 branch, which asks for the next element rather than running the same handler
            // again.
            this.label = 2;
            if (handler.B7T(this) == suspended) {
                return suspended;
            }
            this.L$0 = it;
            this.label = 1;
            obj = it.A01(this);
            if (obj == suspended) {
                return suspended;
            }
        }
        // Reached only when the iterator reports no further element, which completes the job.
        return Unit.A00;
    }
}
