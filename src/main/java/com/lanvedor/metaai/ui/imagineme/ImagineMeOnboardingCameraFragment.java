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
    /**
     * Lets the dialog be found again in the child fragment manager.
     */
    public static final String ERROR_DIALOG_TAG = "imagine_me_onboarding_error";

    public FrameLayout container;

    @Override
    public View A1o(Bundle bundle, LayoutInflater inflater, ViewGroup parent) {
        container = new FrameLayout(inflater.getContext());
        // A generated id is needed because transactions replace into the container by its id.
        container.setId(View.generateViewId());
        return container;
    }

    @Override
    public void A1q() {
        super.A1q();
        // From here, container is null. Showing a step or the outcome needs the view to exist.
        container = null;
    }

    /** Shows the finishing step over the camera while the onboarding is being created. */
    public void showFinishing() {
        // Added to the back stack, so returnToCamera can pop it.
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
        // Popping from null inclusively clears every back stack entry, leaving the container
        // empty.
        getChildFragmentManager().popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /** Once the view is there, the onboarding's outcome is followed while it is started. */
    @Override
    public void A1z(Bundle savedInstanceState, View view) {
        super.A1z(savedInstanceState, view);
        // The coroutine runs in that owner's lifecycle scope and is cancelled with it.
        X.ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new ImagineMeOnboardingCameraFragmentOnViewCreatedClosure3(this, null),
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(A1E()));
    }

    /** The onboarding's last screen (a Kotlin class: named, so this Java file does not wait on Kotlin's build). */
    public static final String OUTCOME_SCREEN = "com.lanvedor.metaai.ui.imagineme.ImagineMeOnboardingErrorOrCompleteFragment";

    /** The onboarding has an outcome: its last screen (finishing, or the error) is shown over the camera. */
    public void showOutcome() {
        androidx.fragment.app.Fragment shown = getChildFragmentManager().findFragmentById(container.getId());
        // Compared by name because the class is not referenced. Repeated outcome events then do
        // not stack a second copy.
        if (shown != null && shown.getClass().getName().equals(OUTCOME_SCREEN)) {
            return;
        }
        // Made by name through the fragment factory, so that class needs a public no-argument
        // constructor.
        androidx.fragment.app.Fragment outcome = getChildFragmentManager().getFragmentFactory()
                .instantiate(requireContext().getClassLoader(), OUTCOME_SCREEN);
        getChildFragmentManager().beginTransaction()
                .replace(container.getId(), outcome)
                .addToBackStack(null)
                .commit();
    }
}
