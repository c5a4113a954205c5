/*
 * Runs the dialog for one blocked contact row. It first looks up the row's display name, then
 * shows an alert whose message is built from that name. invokeSuspend is a two-state machine keyed
 * on label. In state 0 it passes BlockedItemNameLoader to ContextSwitcher.withContext on the
 * picker's coroutineDispatcher. If that call suspends, this same object is resumed in state 1 with
 * the name as its result. Both paths then fall through to format the message and show the dialog,
 * so FavoritePicker.inject must already have set the dispatcher.
 */
package com.lanvedor.calling.ui.favorite;

import X.ArrayListUtils;
import X.BaseContactPickerActivity;
import X.CollectionUtils;
import X.Continuation;
import X.ContactRow;
import X.ContextSwitcher;
import X.CoroutineInvoker;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DialogContext;
import X.DialogUtils;
import X.Function2;
import X.IteratorUtils;
import X.Intrinsics;
import X.Preconditions2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.pelnerio.R;

public final class BlockedItemDialogLoader extends SuspendLambda implements Function2 {

    /**
     * Resume point: 0 before the name lookup and 1 after it. Any other value is treated as an
     * illegal state.
     */
    public int label;
    public final ContactRow contact;
    public final FavoritePicker favoritePicker;

    public BlockedItemDialogLoader(FavoritePicker picker, ContactRow row, Continuation continuation) {
        super(2, continuation);
        this.favoritePicker = picker;
        this.contact = row;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FavoritePicker picker = this.favoritePicker;
        ContactRow row = this.contact;
        return new BlockedItemDialogLoader(picker, row, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Creates a fresh instance for this scope and completion and starts it in state 0, with
        // Unit as the initial result.
        return ((BlockedItemDialogLoader) CoroutineInvoker.create(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // The dispatcher is assigned only in FavoritePicker.inject, so a null here means
                // the picker has not been injected yet.
                CoroutineScopeHolder dispatcher = this.favoritePicker.coroutineDispatcher;
                if (dispatcher == null) {
                    ArrayListUtils.throwUninitialized();
                    throw null;
                }
                ContactRow row = this.contact;

                Function2 blockedItemNameLoader = new BlockedItemNameLoader(this.favoritePicker, row, null);
                // label is set before the call, so that if withContext suspends, the later
                // resumption enters case 1 instead of starting the lookup again.
                this.label = 1;
                result = ContextSwitcher.withContext(this, dispatcher, blockedItemNameLoader);
                // The suspended marker means the lookup is still pending. Returning it gives
                // control back, and this method is called again later with the name.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resumption, a failed lookup is rethrown here and never reaches the dialog
                // code.
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.createIllegalState();
        }
        Object[] args = new Object[1];
        // result now holds the display name from either path. It is formatted into the message
        // string through a one-slot argument array.
        String message = IteratorUtils.getSafeString(this.favoritePicker, result, args, 0, R.string.APKTOOL_DUMMYVAL_0x7f123096);
        BaseContactPickerActivity base = this.favoritePicker;
        // The picker's dialogContext must be non-null at this point, or the requireNotNull check
        // fails.
        DialogContext dialogContext = Intrinsics.requireNotNull(base.dialogContext);
        // The alert is built for this contact from the formatted message and a second string
        // resource, then shown on the picker.
        Preconditions2.showDialog(
                DialogUtils.buildAlert(DialogUtils.createBuilder(base, dialogContext, this.contact), message,
                        R.string.APKTOOL_DUMMYVAL_0x7f120555, false),
                this.favoritePicker, null);
        return Unit.INSTANCE;
    }
}
