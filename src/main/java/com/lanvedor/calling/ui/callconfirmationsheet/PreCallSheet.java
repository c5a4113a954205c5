/*
 * Abstract base for the pre-call bottom sheets built on the pre_call_sheet layout. onViewCreated
 * caps the root's height from the window width class and orientation, and it picks the old or new
 * header stub. It then looks up the title, description, buttons and stubs, and starts observation
 * code chosen by the concrete subclass. View fields stay set between onViewCreated and
 * onDestroyView, so subclasses must null-check them. onConfigurationChanged repeats the height
 * cap.
 */
package com.lanvedor.calling.ui.callconfirmationsheet;

import X.Constants;
import X.CursorUtils;
import X.IteratorUtils;
import X.AbConfig;
import X.NullChecks;
import X.CoroutineScopeHolder;
import X.FragmentHostContext;
import X.DispatcherHolder;
import X.ViewStubHolder;
import X.AccessibilityUtils;
import X.LifecycleScope;
import X.ContextSwitcher;
import X.CoroutineConfig;
import X.ViewModelScopes;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.FragmentResourceHelper;
import X.ContinuationCallbackFactory;
import X.ComponentResolver;
import X.ActivityHelper;
import X.PrimaryButtonBinder;
import X.SecondaryButtonBinder;
import X.WindowSizeClass;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelnerio.R;
import com.lanvedor.TextEmojiLabel;
import com.lanvedor.calling.ui.callconfirmationsheet.vm.CallConfirmationSheetViewModel;
import com.lanvedor.calling.ui.callconfirmationsheet.vm.CallConfirmationSheetViewModel$init$1;
import com.lanvedor.calling.ui.chatmessages.CallLogMessageParticipantBottomSheet;
import com.lanvedor.calling.ui.chatmessages.CallLogMessageParticipantBottomSheet$initObservables$1;
import com.lanvedor.components.MaxHeightLinearLayout;
import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;
import com.lanvedor.wds.components.button.WDSButton;
import com.lanvedor.wds.components.button.WDSButtonGroup;

public abstract class PreCallSheet extends WDSBottomSheetDialogFragment {
    public WDSButtonGroup buttonGroup;
    public View headerView;
    public WDSButton startGroupCallButton;
    public ViewStubHolder recyclerViewStub;
    public TextView titleView;
    public TextEmojiLabel descriptionView;
    public ViewStubHolder secondaryButtonStub;
    public MaxHeightLinearLayout maxHeightLayout;

    public final AbConfig stateHolder = CursorUtils.createAbConfig();

    public PreCallSheet() {
        super(R.layout.pre_call_sheet);
    }

    @Override
    public void onDestroyView() {
        // The fields are cleared after super so that no destroyed view is kept; code that runs
        // later then sees null.
        super.onDestroyView();
        this.buttonGroup = null;
        this.headerView = null;
        this.startGroupCallButton = null;
        this.recyclerViewStub = null;
        this.titleView = null;
        this.descriptionView = null;
        this.secondaryButtonStub = null;
        this.maxHeightLayout = null;
    }

    @Override
    public void onViewCreated(Bundle bundle, View view) {
        int i;
        NullChecks.checkNotNullParameter(view, 0);
        super.onViewCreated(bundle, view);
        // The layout root must be a MaxHeightLinearLayout, otherwise this cast throws.
        this.maxHeightLayout = (MaxHeightLinearLayout) view;
        FragmentHostContext hostContext = getHostContext();
        // When there is no host context, sizing is skipped here; onConfigurationChanged runs the
        // same step again later.
        if (hostContext != null) {
            int widthClass = WindowSizeClass.getWidthClass(hostContext);
            MaxHeightLinearLayout maxHeightLinearLayout = this.maxHeightLayout;
            if (maxHeightLinearLayout != null) {
                maxHeightLinearLayout.setMaxHeight(computeMaxHeight(widthClass, ActivityHelper.getOrientation(this)));
            }
        }
        // Only a CallConfirmationSheet whose view model has useNewLayout set gets header_stub.
        // Every other subclass, including the one-on-one sheet, uses header_old_stub.
        if (this instanceof CallConfirmationSheet) {
            if (!IteratorUtils.isTrue(FragmentResourceHelper.getViewModel((CallConfirmationSheet) this).useNewLayout)) {
                i = R.id.header_old_stub;
            } else {
                i = R.id.header_stub;
            }
        } else {
            i = R.id.header_old_stub;
        }
        View header = ContinuationCallbackFactory.findStub(view, i);
        this.headerView = header;
        View viewRequireViewById = Preconditions2.requireViewById(view, R.id.button_group);
        this.buttonGroup = (WDSButtonGroup) viewRequireViewById;
        this.startGroupCallButton = ArrayListUtils.findButtonById(view, R.id.start_group_call_button);
        // The title and description are searched inside the header just found, not inside the
        // whole view, so this must follow findStub.
        TextView findTextView = ArrayListUtils.findTextView(header, R.id.title);
        // The title is required and a missing one throws, while the description and start button
        // may be absent.
        NullChecks.checkNotNull(findTextView);
        AccessibilityUtils.setAsHeading(findTextView, true);
        this.titleView = findTextView;
        this.descriptionView = AbPropsFlags.findEmojiLabel(header, R.id.description);
        View viewRequireViewById2 = Preconditions2.requireViewById(view, R.id.recycler_view_stub);
        this.recyclerViewStub = new ViewStubHolder(viewRequireViewById2);
        View viewRequireViewById3 = Preconditions2.requireViewById(view, R.id.start_group_call_secondary_button);
        this.secondaryButtonStub = new ViewStubHolder(viewRequireViewById3);
        // The secondary stub is bound unconditionally, but the primary button is bound only when
        // it was found.
        SecondaryButtonBinder.bind(this.secondaryButtonStub, this, 4);
        WDSButton wDSButton = this.startGroupCallButton;
        if (wDSButton != null) {
            PrimaryButtonBinder.bind(wDSButton, this, 42);
        }
        // Observation is chosen by the concrete type. Anything that is neither a call-log
        // participant sheet nor a one-on-one sheet is cast to CallConfirmationSheet, and any other
        // subclass would throw here.
        if (this instanceof CallLogMessageParticipantBottomSheet) {
            CallLogMessageParticipantBottomSheet callLogMessageParticipantBottomSheet = (CallLogMessageParticipantBottomSheet) this;
            LifecycleScope lifecycleScope = FragmentResourceHelper.getLifecycleScope(callLogMessageParticipantBottomSheet);
            Preconditions2.launch(new CallLogMessageParticipantBottomSheet$initObservables$1(callLogMessageParticipantBottomSheet, null), lifecycleScope);
        } else {
            if (!(this instanceof OneOnOneCallConfirmationSheet)) {
                CallConfirmationSheet callConfirmationSheet = (CallConfirmationSheet) this;
                CallConfirmationSheetViewModel viewModel = FragmentResourceHelper.getViewModel(callConfirmationSheet);
                CoroutineConfig viewModelScope = ViewModelScopes.getViewModelScope(viewModel);
                CoroutineScopeHolder coroutineScopeHolder = viewModel.scopeHolder;
                CallConfirmationSheetViewModel$init$1 callConfirmationSheetViewModel$init$1 = new CallConfirmationSheetViewModel$init$1(viewModel, null);
                Integer numDEFAULT_START = Constants.DEFAULT_START;
                // For CallConfirmationSheet, the view model's init body is scheduled with the view
                // model's scope and scopeHolder, and the scope resolved here then carries the
                // observers.
                LifecycleScope lifecycleScopeResolveScope = ComponentResolver.resolveScope(callConfirmationSheet, numDEFAULT_START, coroutineScopeHolder, callConfirmationSheetViewModel$init$1, viewModelScope);
                CallConfirmationSheet$initObservables$1 callConfirmationSheet$initObservables$1 = new CallConfirmationSheet$initObservables$1(callConfirmationSheet, null);
                // The sheet's observers are started on DispatcherHolder.DEFAULT within the scope
                // resolved above.
                ContextSwitcher.switchContext(numDEFAULT_START, DispatcherHolder.DEFAULT, callConfirmationSheet$initObservables$1, lifecycleScopeResolveScope);
                return;
            }
            OneOnOneCallConfirmationSheet oneOnOneCallConfirmationSheet = (OneOnOneCallConfirmationSheet) this;
            LifecycleScope lifecycleScope2 = FragmentResourceHelper.getLifecycleScope(oneOnOneCallConfirmationSheet);
            Preconditions2.launch(new OneOnOneCallConfirmationSheetObservables(oneOnOneCallConfirmationSheet, null), lifecycleScope2);
        }
    }

    // Full height in landscape, 85% otherwise.
    public int computeMaxHeight(int widthClassPx, int orientation) {
        // Worked example: a widthClassPx of 2000 in portrait gives 0.85 × 2000 = 1700. For 1001,
        // the product is 850.85, which the int cast truncates to 850.
        float f;
        if (orientation == 2) {
            f = 1.0f;
        } else {
            f = 0.85f;
        }
        return (int) (f * widthClassPx);
    }

    /**
     * The group stays visible when the start button exists and is VISIBLE. Otherwise it stays
     * visible only if the secondary stub exists and reports zero items; a missing stub or any
     * other count hides the group.
     */
    public void updateButtonGroupVisibility() {
        WDSButtonGroup wDSButtonGroup = this.buttonGroup;
        if (wDSButtonGroup != null) {
            WDSButton wDSButton = this.startGroupCallButton;
            int visibility = 0;
            if (wDSButton == null || wDSButton.getVisibility() != View.VISIBLE) {
                ViewStubHolder viewStubHolder = this.secondaryButtonStub;
                if (viewStubHolder == null || viewStubHolder.getItemCount() != 0) {
                    visibility = 8;
                }
            }
            // The value is 0 (View.VISIBLE) or 8 (View.GONE).
            wDSButtonGroup.setVisibility(visibility);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        NullChecks.checkNotNullParameter(configuration, 0);
        // This repeats the sizing from onViewCreated so the cap follows orientation changes; after
        // onDestroyView, the null maxHeightLayout makes it a no-op.
        super.onConfigurationChanged(configuration);
        FragmentHostContext hostContext = getHostContext();
        if (hostContext != null) {
            int widthClass = WindowSizeClass.getWidthClass(hostContext);
            MaxHeightLinearLayout maxHeightLinearLayout = this.maxHeightLayout;
            if (maxHeightLinearLayout != null) {
                maxHeightLinearLayout.setMaxHeight(computeMaxHeight(widthClass, ActivityHelper.getOrientation(this)));
            }
        }
    }
}
