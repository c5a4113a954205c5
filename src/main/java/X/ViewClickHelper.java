package X;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * The program's click listeners that act on their owner, told apart by index (the compiler's
 * shared lambda class): each index is one call site's action.
 */
public final class ViewClickHelper {
    private ViewClickHelper() {
    }

    /** A tap on view runs action index of owner. */
    public static void setOnClick(View view, Object owner, int index) {
        view.setOnClickListener(clicked -> onClick(owner, index, clicked));
    }

    /** Same as {@link #setOnClick(View, Object, int)}. */
    public static void setClick(View view, Object owner, int index) {
        setOnClick(view, owner, index);
    }

    /** Runs action index of owner for a tap on view. */
    public static void onClick(Object owner, int index, View view) {
        switch (index) {
            case 21:
                // Favorites education sheet: "continue" closes the sheet.
                ((DialogFragment) owner).dismiss();
                break;
            case 31:
                // BotSystemMessageBottomSheet: "learn more" opens the type's help page.
                BotSystemMessageActions.learnMore((DialogFragment) owner);
                break;
            case 27:
                // Imagine Me onboarding error: cancel leaves the onboarding.
                ((DialogFragment) owner).dismiss();
                ((DialogFragment) owner).requireActivity().finish();
                break;
            case 28: {
                // Imagine Me onboarding error: close (and try again) go back to the camera.
                com.lanvedor.metaai.ui.imagineme.ImagineMeOnboardingErrorDialogFragment dialog =
                        (com.lanvedor.metaai.ui.imagineme.ImagineMeOnboardingErrorDialogFragment) owner;
                com.lanvedor.metaai.ui.imagineme.ImagineMeOnboardingCameraFragment camera = dialog.cameraFragment;
                dialog.dismiss();
                if (camera != null) {
                    camera.returnToCamera();
                }
                break;
            }
            case 34:
                // Imagine Me onboarding finishing: close leaves the onboarding.
                ((androidx.fragment.app.Fragment) owner).requireActivity().finish();
                break;
            case 35:
                // Imagine Me onboarding finishing: cancel goes back to the camera.
                ((androidx.fragment.app.Fragment) owner).getParentFragmentManager().popBackStack();
                break;
            default:
                throw new IllegalStateException("no click action " + index + " for " + owner.getClass().getName());
        }
    }
}
