/*
 * Shows a one-on-one call confirmation bottom sheet on top of the shared pre-call sheet. It fills
 * the title and the primary button's text and icon from a UI state, then recomputes the button
 * group's visibility. It records an analytics event when the sheet is dismissed. The view model is
 * built lazily through suppliers rooted at the fragment itself, so both bindUiState and onDismiss
 * reach it only through viewModel$delegate.
 */
package com.lanvedor.calling.ui.callconfirmationsheet;

import X.AppConfig;
import X.ArrayListUtils;
import X.CallConfirmationUiState;
import X.Constants;
import X.ContinuationCallbackFactory;
import X.DependencyProvider;
import X.DismissPolicy;
import X.ExtrasSupplier;
import X.FactorySupplier;
import X.FragmentOwnerSupplier;
import X.LazyFactory;
import X.LazyValue;
import X.NullChecks;
import X.Preconditions2;
import X.ServiceInjector;
import X.StoreOwnerSupplier;
import X.StoreSupplier;
import X.TextModel;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvedor.TextEmojiLabel;
import com.lanvedor.calling.ui.callconfirmationsheet.vm.OneOnOneCallConfirmationSheetViewModel;
import com.lanvedor.wds.components.button.WDSButton;

public final class OneOnOneCallConfirmationSheet extends Hilt_OneOnOneCallConfirmationSheet {
    public AppConfig viewModelFactory;
    public final DependencyProvider injectedDependency = ServiceInjector.inject(67836);
    public final LazyValue viewModel$delegate;

    public OneOnOneCallConfirmationSheet() {
        FragmentOwnerSupplier fragmentOwnerSupplier = new FragmentOwnerSupplier(this);
        // This owner lazy is shared by the store, factory and extras suppliers, so all three see
        // the same owner, and that owner is computed only once.
        LazyValue viewModelOwner$delegate = LazyFactory.lazy(Constants.LAZY_MODE, new StoreOwnerSupplier(fragmentOwnerSupplier));

        // Nothing is created here; the view model is built on the first getValue call, such as the
        // one in onDismiss or in the state observer.
        viewModel$delegate = ArrayListUtils.createViewModelLazy(new StoreSupplier(viewModelOwner$delegate), new FactorySupplier(this, viewModelOwner$delegate), new ExtrasSupplier(viewModelOwner$delegate), ArrayListUtils.toKClass(OneOnOneCallConfirmationSheetViewModel.class));
    }

    @Override
    public void onViewCreated(Bundle bundle, View view) {
        NullChecks.checkNotNullParameter(view, 0);
        super.onViewCreated(bundle, view);
        TextEmojiLabel textEmojiLabel = this.descriptionView;
        // This runs after super.onViewCreated because PreCallSheet assigns descriptionView there;
        // before that call the field is still null.
        ContinuationCallbackFactory.initDescription(textEmojiLabel);
    }

    public void bindUiState(CallConfirmationUiState callConfirmationUiState) {
        NullChecks.checkNotNullParameter(callConfirmationUiState, 0);
        TextView textView = this.titleView;
        // Each view is null-checked because PreCallSheet clears these fields in onDestroyView, and
        // the start button lookup may itself yield null.
        if (textView != null) {
            TextModel titleModel = callConfirmationUiState.titleModel;
            TextModel.bind(requireContext(), textView, titleModel);
        }
        WDSButton wDSButton = this.startGroupCallButton;
        if (wDSButton != null) {
            TextModel buttonModel = callConfirmationUiState.buttonModel;
            TextModel.bind(requireContext(), wDSButton, buttonModel);
        }
        WDSButton wDSButton2 = this.startGroupCallButton;
        if (wDSButton2 != null) {
            wDSButton2.setIcon(callConfirmationUiState.iconModel.resolve(requireContext()));
        }
        // Called after binding so the group's visibility is computed from the button state that
        // was just applied.
        super.updateButtonGroupVisibility();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        NullChecks.checkNotNullParameter(dialogInterface, 0);
        super.onDismiss(dialogInterface);
        // Calling getValue here creates the view model if nothing has touched it yet.
        OneOnOneCallConfirmationSheetViewModel oneOnOneCallConfirmationSheetViewModel = (OneOnOneCallConfirmationSheetViewModel) viewModel$delegate.getValue();
        // The event is recorded only when the view model is not already flagged as dismissed and
        // DismissPolicy accepts its pending state; in every other case the dismissal is silent.
        if (!oneOnOneCallConfirmationSheetViewModel.dismissed) {
            if (DismissPolicy.isEligible(oneOnOneCallConfirmationSheetViewModel.pendingState)) {
                oneOnOneCallConfirmationSheetViewModel.analytics.recordEvent(Preconditions2.getDismissAction(), null, 8, false);
            }
        }
    }
}
