/*
 * Bottom sheet offering stop/resume, block and close actions for one contact, driven by
 * UserControlStopResumeViewModel. A1x applies the dialog style and copies the fragment arguments
 * into the view model. A1z then binds the views and decides whether the block button shows. It
 * also subscribes to the model's state and event data and finally starts the load coroutine.
 * Cancelling the sheet records the cancel through the repository and logs it.
 */
package com.lanvedor.usercontrol.view.controls;

import X.ArrayListUtils;
import X.CoroutineScope;
import X.FragmentResourceHelper;
import X.Intrinsics;
import X.LazyFactory;
import X.Preconditions2;
import X.StopResumeViewModelInitializer;
import X.StringHelper;
import X.UserControlHelper;
import X.ViewClickBinder;
import X.ViewFinder;
import X.ViewModelLazy;
import X.ViewModelObserver;
import X.UserControlRepository;
import X.ComponentResolver;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelnerio.R;
import com.lanvedor.FAQTextView;
import com.lanvedor.WaImageButton;
import com.lanvedor.WaTextView;
import com.lanvedor.jid.UserJid;
import com.lanvedor.usercontrol.viewmodel.UserControlStopResumeViewModel;
import com.lanvedor.wds.components.button.WDSButton;

public final class UCOffersAndAnnouncementsFragment extends Hilt_UCOffersAndAnnouncementsFragment {
    public UserControlHelper userControlHelper;
    public WDSButton blockButton;
    public WDSButton stopResumeButton;
    public WaImageButton closeButton;
    public WaTextView titleText;
    public FAQTextView faqTextView;
    /**
     * Built only when getValue is first called, which happens in A1z after the arguments were
     * loaded in A1x.
     */
    public final ViewModelLazy viewModel;

    public UCOffersAndAnnouncementsFragment() {
        viewModel = LazyFactory.lazy(new StopResumeViewModelInitializer(this));
    }

    @Override
    public void A1x(Bundle bundle) {
        super.A1x(bundle);
        A28(0, R.style.APKTOOL_DUMMYVAL_0x7f150539);
        // Must run before A1z, because the block-button decision there reads userJid, isBlocked
        // and entryPoint that come from these arguments.
        StringHelper.getViewModel(this).initFromArguments(getArguments());
    }

    @Override
    public void A1z(Bundle bundle, View view) {
        WDSButton button;
        Intrinsics.A0Q(view, 0);
        super.A1z(bundle, view);
        titleText = ArrayListUtils.findTextView(A15(), R.id.uc_bottomsheet_title);
        faqTextView = (FAQTextView) ViewFinder.requireViewById(A15(), R.id.user_control_desc);
        WDSButton button1 = ArrayListUtils.findButton(A15(), R.id.uc_stop_resume_btn);
        // Each button gets its own integer in ViewClickBinder.bind: 43 for stop/resume, 44 for
        // close, 45 for block.
        ViewClickBinder.bind(button1, this, 43);
        stopResumeButton = button1;
        WaImageButton button2 = (WaImageButton) ViewFinder.requireViewById(A15(), R.id.uc_bottomsheet_close);
        ViewClickBinder.bind(button2, this, 44);
        closeButton = button2;
        WDSButton button3 = ArrayListUtils.findButton(A15(), R.id.uc_block_btn);
        blockButton = button3;
        // The block button may be absent from the layout, so visibility and click binding are
        // skipped when it is null.
        if (button3 != null) {
            UserControlStopResumeViewModel model = StringHelper.getViewModel(this);
            // The block button is only shown for the chat_fmx_card entry point
            boolean shouldShow = false;
            // A jid matching meManager hides the button. Example: a jid that does not match, not
            // blocked, with entryPoint "chat_fmx_card" gives visibility 0 (VISIBLE); any other
            // entry point gives 8 (GONE).
            if (model.userJid == null || !ComponentResolver.matches(model.userJid, model.meManager)) {
                if (model.isBlocked) {
                    shouldShow = false;
                } else {
                    shouldShow = Intrinsics.areEqual(model.entryPoint, "chat_fmx_card");
                }
            } else {
                shouldShow = false;
            }
            int visibility = (shouldShow == false ? 8 : 0);
            button3.setVisibility(visibility);
        }
        WDSButton button4 = blockButton;
        if (button4 != null) {
            ViewClickBinder.bind(button4, this, 45);
        }
        ((UserControlStopResumeViewModel)viewModel.getValue()).stateData.A0A(this, new ViewModelObserver(this, 2));
        ((UserControlStopResumeViewModel)viewModel.getValue()).eventData.A0A(this, new ViewModelObserver(this, 3));
        // Loading is started only after both observers are attached and the views are bound.
        CoroutineScope scope = FragmentResourceHelper.getLifecycleScope(this);
        Preconditions2.launch(new ViewCreatedContinuation(this, null), scope);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.APKTOOL_DUMMYVAL_0x7f0e0e17;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.A0Q(dialog, 0);
        UserControlStopResumeViewModel model = StringHelper.getViewModel(this);
        UserJid jid = model.userJid;
        // The repository record is written only when a jid exists, but the logger is called even
        // when userJid is null.
        if (jid != null) {
            UserControlRepository.record(model.userControlRepositoryProvider.get(), jid, null);
        }
        model.logger.log(model.userJid, null);
    }
}
