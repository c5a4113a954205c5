package X;

import android.app.ProgressDialog;
import android.widget.Toast;

/** An activity that shows a progress dialog while work runs and error messages when it fails. */
public class DialogActivity extends BaseActivity {
    private ProgressDialog progress;

    public DialogActivity() {
    }

    /** Shows a progress dialog with the message until {@link #dismissProgress()}. */
    @SuppressWarnings("deprecation")
    public void showProgress(int messageRes) {
        // Dismissed first, so a second call replaces the dialog instead of leaving the old one on
        // screen with no reference.
        dismissProgress();
        // Indeterminate and not cancelable, so only dismissProgress removes it.
        progress = ProgressDialog.show(this, null, getString(messageRes), true, false);
    }

    /** Hides the progress dialog, if one is shown. */
    public void dismissProgress() {
        if (progress != null) {
            progress.dismiss();
            // Cleared so a repeated call does nothing.
            progress = null;
        }
    }

    /** Shows the error message (the progress dialog is left as it is). */
    public void showErrorMessage(int messageRes) {
        Toast.makeText(this, messageRes, Toast.LENGTH_LONG).show();
    }
}
