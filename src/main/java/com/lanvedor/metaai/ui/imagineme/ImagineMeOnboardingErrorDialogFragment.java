/*
 * Error dialog for the onboarding flow. A1o inflates its layout and, when the dialog has a window,
 * makes the status and navigation bars transparent with a light appearance and attaches an inset
 * listener to the root view. A1z gives the view a transition background and launches a coroutine
 * in the fragment's lifecycle scope that animates it. It also styles the try-again button and
 * wires the try-again, cancel and close controls to click handlers on this fragment. A1q drops the
 * button and camera-fragment references.
 */
package com.lanvedor.metaai.ui.imagineme;

import shared.ButtonAction;
import X.ButtonClickListener;
import shared.ButtonVariant;
import X.DrawableHelper;
import X.FragmentResourceHelper;
import shared.InsetsController;
import shared.InsetsControllerImpl;
import shared.InsetsListener;
import X.LaunchScope;
import X.NullChecks;
import X.Preconditions2;
import X.ViewClickHelper;
import X.ViewFinder;
import X.WindowHelper;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.pelnerio.R;
import com.lanvedor.WaButtonWithLoader;
import com.lanvedor.util.Log;

public final class ImagineMeOnboardingErrorDialogFragment extends Hilt_ImagineMeOnboardingErrorDialogFragment {
    /**
     * Cleared to null in A1q; no code in this class assigns it.
     */
    public ImagineMeOnboardingCameraFragment cameraFragment;
    public WaButtonWithLoader tryAgainButton;

    public ImagineMeOnboardingErrorDialogFragment() {
    }

    @Override
    public View A1o(Bundle bundle, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        NullChecks.checkNotNullParameter(layoutInflater, 0);
        View view = layoutInflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e065c, viewGroup, false);
        Dialog dialog = ((DialogFragment) this).getDialog();
        // getDialog() can return null, so a window is read only when a dialog exists; otherwise
        // the else branch logs and the bar styling and inset listener are skipped, though the view
        // is still returned.
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            NullChecks.checkNotNull(view);
            window.setNavigationBarColor(Color.TRANSPARENT);
            window.setStatusBarColor(Color.TRANSPARENT);
            WindowHelper.setEdgeToEdge(window, false);
            InsetsControllerImpl insetsControllerImpl = new InsetsController(window.getDecorView(), window).impl;
            insetsControllerImpl.setLightStatusBars(true);
            insetsControllerImpl.setLightNavigationBars(true);
            ViewFinder.setInsetListener(view, new InsetsListener(3));
        } else {
            Log.e("ImagineMeOnboardingErrorDialogFragment/onCreateView window is null");
        }
        return view;
    }

    @Override
    public void A1q() {
        // The parent teardown runs first, and then both references are nulled so they are not held
        // past this point; tryAgainButton is set again the next time A1z runs.
        super.A1q();
        this.tryAgainButton = null;
        this.cameraFragment = null;
    }

    @Override
    public void A1z(Bundle bundle, View view) {
        NullChecks.checkNotNullParameter(view, 0);
        Drawable drawable = DrawableHelper.getDrawable(A12(), R.drawable.xmds_transition_background);
        // The helper may yield another drawable type or null; either becomes null here, which
        // clears the view background and makes the launched coroutine skip the transition.
        TransitionDrawable transitionDrawable = drawable instanceof TransitionDrawable ? (TransitionDrawable) drawable : null;
        view.setBackground(transitionDrawable);
        LaunchScope scope = FragmentResourceHelper.getLifecycleScope(this);
        // The coroutine is tied to this fragment's lifecycle scope and starts the 600 ms
        // transition after a 500 ms wait.
        Preconditions2.launch(new ImagineMeOnboardingErrorDialogFragment$onViewCreated$1(transitionDrawable, null), scope);
        WaButtonWithLoader waButtonWithLoader = (WaButtonWithLoader) ViewFinder.findView(view, R.id.onboarding_error_try_again_button);
        waButtonWithLoader.setVariant(ButtonVariant.FILLED);
        waButtonWithLoader.setAction(ButtonAction.XMDS);
        waButtonWithLoader.setButtonText(R.string.APKTOOL_DUMMYVAL_0x7f121a78);
        waButtonWithLoader.clickListener = new ButtonClickListener(waButtonWithLoader, this, 28);
        this.tryAgainButton = waButtonWithLoader;
        ViewClickHelper.setOnClick(ViewFinder.findView(view, R.id.onboarding_error_cancel), this, 27);
        // The close control passes code 28, the same number given to the try-again
        // ButtonClickListener, but it goes through ViewClickHelper instead.
        ViewClickHelper.setOnClick(ViewFinder.findView(view, R.id.close_btn), this, 28);
    }

    @Override
    public int A23() {
        return R.style.APKTOOL_DUMMYVAL_0x7f150555;
    }

    /**
     * Takes an int and ignores it; both fields stay null until A1z runs.
     */
    public ImagineMeOnboardingErrorDialogFragment(int i) {
    }
}
