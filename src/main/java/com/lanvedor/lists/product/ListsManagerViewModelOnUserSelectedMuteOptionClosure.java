/*
 * Coroutine body that mutes the owning view model's current label for the duration the user chose,
 * via featureFlags.muteLabel. The duration is captured at construction and carried into each new
 * instance that create makes. Without a label nothing is muted. Otherwise the call may suspend,
 * and the resume at label 1 only checks for failure.
 */
package com.lanvedor.lists.product;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FeatureFlags;
import X.Function2;
import X.LabelInfo;
import X.MuteDuration;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class ListsManagerViewModelOnUserSelectedMuteOptionClosure extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;
    public final MuteDuration muteDuration;
    public final ListsManagerViewModel this$0;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListsManagerViewModelOnUserSelectedMuteOptionClosure(this.this$0, this.muteDuration, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ListsManagerViewModelOnUserSelectedMuteOptionClosure) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.illegalCallToResume();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            LabelInfo labelInfo = this.this$0.labelInfo;
            // With no label the coroutine ends immediately and the chosen duration is ignored.
            if (labelInfo != null) {
                MuteDuration mute = this.muteDuration;
                FeatureFlags featureFlags = this.this$0.featureFlags;
                // Only the duration in milliseconds is passed on; the MuteDuration object itself
                // never reaches featureFlags.
                long j = mute.durationInMillis;
                this.L$0 = labelInfo;
                this.label = 1;
                // The argument order is label, continuation, then duration, so the continuation
                // sits in the middle rather than last.
                obj = featureFlags.muteLabel(labelInfo, this, j);
                if (obj == coroutineSingleton){
                    return coroutineSingleton;
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ListsManagerViewModelOnUserSelectedMuteOptionClosure(ListsManagerViewModel listsManagerViewModel, MuteDuration muteDuration, Continuation continuation) {
        super(2, continuation);
        this.this$0 = listsManagerViewModel;
        this.muteDuration = muteDuration;
    }
}
