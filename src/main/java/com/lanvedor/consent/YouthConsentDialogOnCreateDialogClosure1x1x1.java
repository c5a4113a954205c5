/*
 * Carries out, as a suspendable body bound to one YouthConsentDialog, a reset of the consent flow.
 * In order, it resolves the dialog's view model and starts a preferences reset on the view model's
 * scope and dispatcher. It then zeroes the consent store counter, refreshes the view model and
 * finally calls the dialog's A26. create and invoke each build a fresh instance for the given
 * continuation, so label state is never shared between runs.
 */
package com.lanvedor.consent;

import X.CollectionUtils;
import X.ResultUtils;
import X.ArrayListUtils;
import X._0mn;
import X._12f;
import X._1DV;
import X._1IP;
import X._1cW;
import X._1ca;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class YouthConsentDialogOnCreateDialogClosure1x1x1 extends _1ca implements _1DV {
    public int label;
    public final YouthConsentDialog dialog;

    public YouthConsentDialogOnCreateDialogClosure1x1x1(YouthConsentDialog dialog, _1cW continuation) {
        super(2, continuation);
        // The dialog is kept so that create and invoke can build copies bound to the same dialog.
        this.dialog = dialog;
    }

    @Override
    public final _1cW create(Object obj, _1cW continuation) {
        YouthConsentDialog youthConsentDialog = this.dialog;
        return new YouthConsentDialogOnCreateDialogClosure1x1x1(youthConsentDialog, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        _1cW continuation = (_1cW) obj2;
        YouthConsentDialog youthConsentDialog = this.dialog;
        // The first argument is ignored, and the new instance runs its body at once with _12f.A00
        // as input.
        return new YouthConsentDialogOnCreateDialogClosure1x1x1(youthConsentDialog, continuation).invokeSuspend(_12f.A00);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            // Any label other than 0 is rejected with the exception from
            // CollectionUtils.createException.
            throw CollectionUtils.createException();
        }
        ResultUtils.checkResult(obj);
        // getValue triggers the lazy view model resolution set up in the YouthConsentDialog
        // constructor if it has not already run.
        ConsentNavigationViewModel consentNavigationViewModel = (ConsentNavigationViewModel) this.dialog.viewModel.getValue();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.dialog.A12());
        _0mn.A0L(defaultSharedPreferences);
        // Clears the stored consent preferences in the background, then resets the flow state.
        _1IP dispatcher = consentNavigationViewModel.dispatcher;
        ArrayListUtils.launch(consentNavigationViewModel.scope, new ConsentNavigationViewModelResetPreferencesClosure(defaultSharedPreferences, null), dispatcher);
        // The counter reset and refresh happen right after the launch call returns, in this order,
        // and before the dialog's A26 is called.
        consentNavigationViewModel.consentStore.storage.counter.set(0);
        ConsentNavigationViewModel.refresh(consentNavigationViewModel);
        this.dialog.A26();
        return _12f.A00;
    }
}
