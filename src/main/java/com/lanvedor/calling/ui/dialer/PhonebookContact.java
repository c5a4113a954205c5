/*
 * Coroutine transform over rawNumberState that hands each raw number to
 * DialerViewModel.lookupPhonebookContact and emits the resulting pair of number and lookup result.
 * DialerViewModel exposes these pairs as phonebookContactState, which AddContactButtonVisibility
 * consumes.
 */
package com.lanvedor.calling.ui.dialer;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class PhonebookContact extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;
    public final DialerViewModel viewModel;

    public PhonebookContact(DialerViewModel dialerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dialerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PhonebookContact phonebookContact = new PhonebookContact(this.viewModel, continuation);
        // The raw number being transformed, read back as a String in invokeSuspend.
        phonebookContact.L$0 = obj;
        return phonebookContact;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((PhonebookContact) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
            } else {
                throw CollectionUtils.illegalResume();
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            // Set to 1 before the call so that on resume the pair delivered in obj is returned as
            // is, after the failure check.
            this.label = 1;
            // Passing this as the continuation lets lookupPhonebookContact wrap it in its own
            // continuation, which later resumes this one.
            obj = DialerViewModel.lookupPhonebookContact(this.viewModel, (String) this.L$0, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        return obj;
    }
}
