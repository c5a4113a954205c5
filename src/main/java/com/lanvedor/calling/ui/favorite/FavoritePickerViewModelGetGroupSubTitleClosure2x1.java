/*
 * Suspend block that returns the participant names of a contact by calling
 * WaContactNames.getGroupParticipantNames with the captured WaContactNames and ContactInfo. It has
 * a single state and contains no suspension point of its own.
 */
package com.lanvedor.calling.ui.favorite;

import X.ThrowableFactory;
import X.UnitValue;
import X.ContactInfo;
import X.SuspendFunction2;
import X.WaContactNames;
import X.Continuation;
import X.CoroutineUtils;
import X.SuspendLambda;
import X.ResultUtils;

public final class FavoritePickerViewModelGetGroupSubTitleClosure2x1 extends SuspendLambda implements SuspendFunction2 {
    public final ContactInfo contact;
    public int label;
    public final WaContactNames waContactNames;
    public FavoritePickerViewModelGetGroupSubTitleClosure2x1(WaContactNames waContactNames, ContactInfo contact, Continuation continuation) {
        super(2, continuation);
        this.waContactNames = waContactNames;
        this.contact = contact;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FavoritePickerViewModelGetGroupSubTitleClosure2x1(this.waContactNames, this.contact, continuation);
    }
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((FavoritePickerViewModelGetGroupSubTitleClosure2x1) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(UnitValue.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        // A label other than 0 means the block was resumed twice, which is rejected with an
        // IllegalStateException.
        if (this.label != 0) {
            throw ThrowableFactory.newIllegalStateException();
        }
        ResultUtils.throwOnFailure(obj);
        // Whatever getGroupParticipantNames returns becomes the value the awaiting caller resumes
        // with.
        return WaContactNames.getGroupParticipantNames(this.waContactNames, this.contact, -1, true);
    }
}
