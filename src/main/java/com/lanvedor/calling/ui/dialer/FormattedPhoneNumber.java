/*
 * Coroutine transform that turns each raw number from rawNumberState into its formatted form by
 * delegating to DialerHelper.formatPhoneNumber. DialerViewModel shares the results as
 * formattedNumberState, which in turn feeds ClearButtonVisibility.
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

public final class FormattedPhoneNumber extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;
    public final DialerViewModel viewModel;

    public FormattedPhoneNumber(DialerViewModel dialerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dialerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FormattedPhoneNumber formattedPhoneNumber = new FormattedPhoneNumber(this.viewModel, continuation);
        // Stores the emitted raw number, which invokeSuspend casts to String.
        formattedPhoneNumber.L$0 = obj;
        return formattedPhoneNumber;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((FormattedPhoneNumber) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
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
            String str = (String) this.L$0;
            DialerViewModel dialerViewModel = this.viewModel;
            // The label is set before the call so a suspended formatPhoneNumber resumes into the
            // label 1 branch, where obj already holds the formatted value.
            this.label = 1;
            obj = dialerViewModel.dialerHelper.formatPhoneNumber(str, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        // Both paths return whatever formatPhoneNumber produced, unchanged.
        return obj;
    }
}
