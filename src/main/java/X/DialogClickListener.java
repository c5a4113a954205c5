package X;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * A dialog listener (button click or cancel) that runs action n of its owner; the action of each
 * (owner, n) pair is the one its call site implies. Without an owner, the action only concerns
 * the dialog itself.
 */
public class DialogClickListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    public final Object owner;
    public final int n;

    /**
     * With no owner, only n 19 and 20 act.
     */
    public DialogClickListener(int n) {
        this(null, n);
    }

    public DialogClickListener(Object owner, int n) {
        this.owner = owner;
        this.n = n;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Pairs not matched here do nothing on click.
        if (owner == null && (n == 19 || n == 20)) {
            // The event reminders dialog: both buttons close it.
            dialog.dismiss();
        } else if (owner instanceof RegistrationActivityBase && n == 9) {
            // The registration email upsell's confirmation: OK closes the dialog and the screen.
            dialog.dismiss();
            ((Activity) owner).finish();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Only the SMS warning reacts to cancel; a null owner never matches instanceof.
        if (owner instanceof com.lanvedor.conversationslist.SmsDefaultAppWarning && (n == 1 || n == 2)) {
            // Cancelling either warning dialog ends the warning screen.
            ((Activity) owner).finish();
        }
    }
}
