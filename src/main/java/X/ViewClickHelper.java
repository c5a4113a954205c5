package X;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * The program's click listeners that act on their owner, told apart by index (the compiler's
 * shared lambda class): each index is one call site's action.
 */
public final class ViewClickHelper {
    /** The business app's package (the messenger's business edition). */
    static final String BUSINESS_APP_PACKAGE = "com.lanvedor.w4b";

    private ViewClickHelper() {
    }

    /** A tap on view runs action index of owner. */
    public static void setOnClick(View view, Object owner, int index) {
        // The index is checked only when the view is tapped; an unknown one throws then, not here.
        view.setOnClickListener(clicked -> onClick(owner, index, clicked));
    }

    /** Same as {@link #setOnClick(View, Object, int)}. */
    public static void setClickListener(View view, Object owner, int index) {
        // Kept as a second name; it only forwards.
        setOnClick(view, owner, index);
    }

    /** Same as {@link #setOnClick(View, Object, int)}. */
    public static void setClick(View view, Object owner, int index) {
        // Kept as a third name; it only forwards.
        setOnClick(view, owner, index);
    }

    /** Runs action index of owner for a tap on view. */
    public static void onClick(Object owner, int index, View view) {
        // Each case casts owner to the type its call site passes; a pair that does not match
        // throws ClassCastException.
        switch (index) {
            case 2:
                // Business app education: close leaves the screen.
                ((android.app.Activity) owner).finish();
                break;
            case 3: {
                // Business app education: "install" opens the business app's store page.
                android.app.Activity activity = (android.app.Activity) owner;
                activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                        android.net.Uri.parse("market://details?id=" + BUSINESS_APP_PACKAGE)));
                // Finished after the store page is started, so back does not come back to the
                // education screen.
                activity.finish();
                break;
            }
            case 19:
            case 20:
                // Favorites list sheet: "done" (the order is stored as each drag ends) and close
                // both close the sheet.
                ((DialogFragment) owner).dismiss();
                break;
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
                // The camera is read before the dialog closes; when it is null, only the dialog
                // closes.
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
                // An index with no action fails loudly, naming the owner's class.
                throw new IllegalStateException("no click action " + index + " for " + owner.getClass().getName());
        }
    }
}
