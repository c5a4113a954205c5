/*
 * Coroutine body that clears the mute of the owning view model's current label through
 * featureFlags.clearLabelMute. When the view model has no label, it finishes at once without doing
 * anything. The call may suspend; on resume at label 1 only a failure check runs, and the result
 * of clearLabelMute is not used.
 */
package com.lanvedor.lists.product;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FeatureFlags;
import X.Function2;
import X.LabelInfo;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class ListsManagerViewModelOnUserClearedMuteOptionClosure extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;
    public final ListsManagerViewModel this$0;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListsManagerViewModelOnUserClearedMuteOptionClosure(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new ListsManagerViewModelOnUserClearedMuteOptionClosure(this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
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
            // A null labelInfo skips the call entirely, so with no label selected this coroutine
            // completes without suspending.
            if (labelInfo != null) {
                FeatureFlags featureFlags = this.this$0.featureFlags;
                this.L$0 = labelInfo;
                this.label = 1;
                // If clearLabelMute suspends, the marker is returned. The later resume goes
                // through the label 1 branch, which rethrows a failure from the call and otherwise
                // returns Unit.
                obj = featureFlags.clearLabelMute(labelInfo, this);
                if (obj == coroutineSingleton){
                    return coroutineSingleton;
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ListsManagerViewModelOnUserClearedMuteOptionClosure(ListsManagerViewModel listsManagerViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = listsManagerViewModel;
    }
}
