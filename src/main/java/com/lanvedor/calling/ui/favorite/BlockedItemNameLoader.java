/*
 * Returns the display name of one contact row, resolved through the picker's contactNameResolver.
 * The body never suspends. BlockedItemDialogLoader runs it inside withContext on the picker's
 * dispatcher, so the lookup happens on that dispatcher and the returned name becomes that loader's
 * result.
 */
package com.lanvedor.calling.ui.favorite;

import X.BaseContactPickerActivity;
import X.CollectionUtils;
import X.Continuation;
import X.ContactRow;
import X.CoroutineInvoker;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class BlockedItemNameLoader extends SuspendLambda implements Function2 {

    /**
     * Only state 0 is valid, because the body finishes in a single pass.
     */
    public int label;
    public final ContactRow contact;
    public final FavoritePicker favoritePicker;

    public BlockedItemNameLoader(FavoritePicker picker, ContactRow row, Continuation continuation) {
        super(2, continuation);
        this.favoritePicker = picker;
        this.contact = row;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FavoritePicker picker = this.favoritePicker;
        ContactRow row = this.contact;
        return new BlockedItemNameLoader(picker, row, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BlockedItemNameLoader) CoroutineInvoker.create(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any nonzero label means the object was resumed after it had already finished, which is
        // rejected.
        if (this.label != 0) {
            throw CollectionUtils.createIllegalState();
        }
        ResultUtils.throwOnFailure(result);
        BaseContactPickerActivity base = (BaseContactPickerActivity) this.favoritePicker;
        // The name is returned directly, and withContext hands it back to the waiting caller.
        return base.contactNameResolver.getDisplayName(this.contact);
    }
}
