/*
 * Maps each pair of typed number and phonebook lookup result to a visibility flag. The flag is
 * true only when the dialer is enabled and the pair's first element, the number, is non-empty.
 * DialerViewModel runs it as a transform over phonebookContactState and shares the result as
 * addContactButtonVisible.
 */
package com.lanvedor.calling.ui.dialer;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.IteratorUtils;
import X.NameValuePair;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class AddContactButtonVisibility extends SuspendLambda implements Function2 {
    /**
     * Holds the flow value handed to create; invokeSuspend reads it back as the NameValuePair
     * built by lookupPhonebookContact.
     */
    public Object L$0;
    public int label;
    public final DialerViewModel viewModel;

    public AddContactButtonVisibility(DialerViewModel dialerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dialerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AddContactButtonVisibility addContactButtonVisibility = new AddContactButtonVisibility(this.viewModel, continuation);
        addContactButtonVisibility.L$0 = obj;
        return addContactButtonVisibility;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((AddContactButtonVisibility) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Label 0 is the only valid state because the body never suspends, so any other label is
        // an illegal resume.
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            NameValuePair nameValuePair = (NameValuePair) this.L$0;
            boolean visible = false;
            // A disabled dialer keeps the result false whatever the number is. When enabled, a
            // first element of length 3 gives true and one of length 0 gives false.
            if (IteratorUtils.booleanValue(this.viewModel.isDialerEnabled)) {
                visible = ((CharSequence) nameValuePair.first).length() > 0;
            }
            return Boolean.valueOf(visible);
        }
        throw CollectionUtils.illegalResume();
    }
}
