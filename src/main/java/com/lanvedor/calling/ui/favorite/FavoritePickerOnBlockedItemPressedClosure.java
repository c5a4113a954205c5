/*
 * Runs BlockedItemDialogLoader for one pressed contact row by passing it, together with the
 * picker's lifecycle and the STARTED state, to LifecycleRepeater.repeatOnLifecycle. invokeSuspend
 * is a two-state machine keyed on label. State 0 starts that call and returns the suspended marker
 * if it does not finish at once. State 1 is the resumption once it completes, which rethrows any
 * failure and otherwise returns Unit.
 */
package com.lanvedor.calling.ui.favorite;

import X.CollectionUtils;
import X.Continuation;
import X.ContactRow;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import androidx.lifecycle.Lifecycle;
import X.LifecycleRepeater;
import X.LifecycleState;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class FavoritePickerOnBlockedItemPressedClosure extends SuspendLambda implements Function2 {

    /**
     * Resume point: 0 before repeatOnLifecycle is called and 1 after it returns.
     */
    public int label;
    public final ContactRow contact;
    public final FavoritePicker favoritePicker;

    public FavoritePickerOnBlockedItemPressedClosure(FavoritePicker picker, ContactRow row, Continuation continuation) {
        super(2, continuation);
        this.favoritePicker = picker;
        this.contact = row;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FavoritePicker picker = this.favoritePicker;
        ContactRow row = this.contact;
        return new FavoritePickerOnBlockedItemPressedClosure(picker, row, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FavoritePickerOnBlockedItemPressedClosure) CoroutineInvoker.create(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                Lifecycle lifecycle = this.favoritePicker.getLifecycle();
                LifecycleState state = LifecycleState.STARTED;

                // The dialog loader is created without a continuation of its own;
                // repeatOnLifecycle receives it as the block to run.
                Function2 blockedItemDialogLoader = new BlockedItemDialogLoader(this.favoritePicker, this.contact, null);
                // label is advanced before the call, so a suspended call resumes in case 1 rather
                // than running the dialog again from scratch.
                this.label = 1;
                result = LifecycleRepeater.repeatOnLifecycle(state, lifecycle, this, blockedItemDialogLoader);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure from the lifecycle-bound run is rethrown here. Otherwise the closure
                // completes with Unit.
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.createIllegalState();
        }
        return Unit.INSTANCE;
    }
}
