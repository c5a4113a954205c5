/*
 * Loads one group row's subtitle while the picker is started, by passing GroupSubtitleLoader to
 * LifecycleRepeater.repeatOnLifecycle with the picker's lifecycle and the STARTED state.
 * FavoritePicker.bindItem launches it in the lifecycle scope for group rows. The view holder and
 * row it captures at launch are passed on unchanged to the inner loader. invokeSuspend uses the
 * same two-state label machine as the other closures: state 0 starts the call, and state 1 handles
 * the resumption.
 */
package com.lanvedor.calling.ui.favorite;

import X.CollectionUtils;
import X.Continuation;
import X.ContactRow;
import X.ContactViewHolder;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import androidx.lifecycle.Lifecycle;
import X.LifecycleRepeater;
import X.LifecycleState;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class GroupSubtitleLifecycleLoader extends SuspendLambda implements Function2 {

    /**
     * The holder captured when the row was bound. The inner loader writes the subtitle into this
     * holder.
     */
    public final ContactViewHolder viewHolder;
    public final ContactRow contact;
    /**
     * Resume point: 0 before repeatOnLifecycle is called and 1 after it returns.
     */
    public int label;
    public final FavoritePicker favoritePicker;

    public GroupSubtitleLifecycleLoader(FavoritePicker picker, ContactViewHolder holder, ContactRow row, Continuation continuation) {
        super(2, continuation);
        this.favoritePicker = picker;
        this.contact = row;
        this.viewHolder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FavoritePicker picker = this.favoritePicker;
        ContactRow row = this.contact;
        ContactViewHolder holder = this.viewHolder;
        return new GroupSubtitleLifecycleLoader(picker, holder, row, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((GroupSubtitleLifecycleLoader) CoroutineInvoker.create(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                Lifecycle lifecycle = this.favoritePicker.getLifecycle();
                LifecycleState state = LifecycleState.STARTED;

                // The inner loader receives no continuation here; it runs as the block handed to
                // repeatOnLifecycle.
                Function2 groupSubtitleLoader = new GroupSubtitleLoader(this.favoritePicker, this.viewHolder, this.contact, null);
                // label is set before the call so that a suspended call resumes in case 1.
                this.label = 1;
                result = LifecycleRepeater.repeatOnLifecycle(state, lifecycle, this, groupSubtitleLoader);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure from the inner load is rethrown; otherwise the closure finishes with
                // Unit.
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.createIllegalState();
        }
        return Unit.INSTANCE;
    }
}
