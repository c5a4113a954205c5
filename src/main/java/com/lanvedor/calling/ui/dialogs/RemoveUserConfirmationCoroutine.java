/*
 * Resolves the display name of one user for a RemoveUserConfirmationDialogFragment and stores it
 * in that fragment's contactName field. The body looks up the user's row in the fragment's contact
 * cache, turns the row into a display name through the fragment's WaContactNames, and writes the
 * result back. The fragment runs this to completion in onCreate, so the name is set before
 * onCreateDialog builds the title. The body never suspends, so label 0 is its only state.
 */
package com.lanvedor.calling.ui.dialogs;

import X.CollectionUtils;
import X.ContactCache;
import X.ContactRow;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.Intrinsics;
import X.Preconditions;
import X.Preconditions2;
import X.ResultUtils;
import X.SuspendLambda;
import X.UnitValue;
import X.WaContactNames;

import com.lanvedor.jid.UserJid;

public final class RemoveUserConfirmationCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final /* synthetic */ RemoveUserConfirmationDialogFragment this$0;
    public final UserJid targetJid;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any label other than 0 falls through to the exception at the end, so a second resume of
        // the same instance fails.
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            ContactCache contactCache = this.this$0.contactManager;
            // Both injected fields must be set before this runs; an unset one throws an error that
            // names the field.
            if (contactCache == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contactManager");
                throw null;
            }
            // A user that is no contact still has a row (shown by its number).
            ContactRow contact = contactCache.findContact(this.targetJid);
            RemoveUserConfirmationDialogFragment removeUserConfirmationDialogFragment = this.this$0;
            WaContactNames waContactNames = removeUserConfirmationDialogFragment.waContactNames;
            if (waContactNames != null) {
                String displayName = Preconditions2.getDisplayName(waContactNames, contact);
                // A null name fails here, so this path never stores null in contactName.
                Preconditions.checkNotNull(displayName);
                removeUserConfirmationDialogFragment.contactName = displayName;
                return UnitValue.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("waContactNames");
            throw null;
        }
        throw CollectionUtils.invalidStateException();
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance holds the same fragment and jid and starts again at label 0.
        return new RemoveUserConfirmationCoroutine(this.this$0, this.targetJid, continuation);
    }

    @Override // X.Function2
    public Object invoke(Object scope, Object continuation) {
        // The body runs at once with the unit value as its input and returns unit.
        return ((RemoveUserConfirmationCoroutine) CoroutineInvoker.create(continuation, scope, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    public RemoveUserConfirmationCoroutine(RemoveUserConfirmationDialogFragment removeUserConfirmationDialogFragment, UserJid userJid, Continuation continuation) {
        // An arity of 2 matches Function2's two arguments, the scope and the continuation.
        super(2, continuation);
        this.this$0 = removeUserConfirmationDialogFragment;
        this.targetJid = userJid;
    }
}
