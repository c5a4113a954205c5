package com.lanvedor.metaai.ui.imagineme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanvedor.base.WaFragment;

/**
 * The Imagine Me onboarding's selfie step: it hosts the steps that follow a capture, the
 * "finishing" screen while the onboarding is created and the error dialog when that fails.
 */
public class ImagineMeOnboardingCameraFragment extends WaFragment {
    public static final String ERROR_DIALOG_TAG = "imagine_me_onboarding_error";

    public FrameLayout container;

    @Override
    public View A1o(Bundle bundle, LayoutInflater inflater, ViewGroup parent) {
        container = new FrameLayout(inflater.getContext());
        container.setId(View.generateViewId());
        return container;
    }

    @Override
    public void A1q() {
        super.A1q();
        container = null;
    }

    /** Shows the finishing step over the camera while the onboarding is being created. */
    public void showFinishing() {
        getChildFragmentManager().beginTransaction()
                .replace(container.getId(), new ImagineMeOnboardingFinishingFragment())
                .addToBackStack(null)
                .commit();
    }

    /** Shows the error dialog: the onboarding could not be created. */
    public void showError() {
        ImagineMeOnboardingErrorDialogFragment dialog = new ImagineMeOnboardingErrorDialogFragment();
        dialog.cameraFragment = this;
        dialog.show(getChildFragmentManager(), ERROR_DIALOG_TAG);
    }

    /** Back to the camera: the steps shown over it are removed, so another selfie can be taken. */
    public void returnToCamera() {
        getChildFragmentManager().popBackStack();
    }
}
