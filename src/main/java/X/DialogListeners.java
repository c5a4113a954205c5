package X;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.provider.Telephony;

/**
 * The dialog button listeners of the screens, by owner and action number: each number is the
 * action its call site implies.
 */
public class DialogListeners implements DialogInterface.OnClickListener {
    private Object owner;
    private int action;

    public DialogListeners() {
    }

    /** A button listener that runs action n of owner. */
    public DialogListeners(Object owner, int n) {
        this.owner = owner;
        this.action = n;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The owner and number are fixed at construction, and dispatch is the same as
        // clickListener's.
        onClick(owner, action);
    }

    /** The click listener of action n of owner. */
    public static DialogInterface.OnClickListener clickListener(Object owner, int n) {
        return (dialog, which) -> onClick(owner, n);
    }

    /** Adds the negative button, labelled textRes, that runs action n of owner. */
    public static void setNegativeButton(AlertDialogBuilder builder, Object owner, int n, int textRes) {
        builder.setNegativeButton(clickListener(owner, n), textRes);
    }

    /** Adds the positive button, labelled textRes, that runs action n of owner. */
    public static void addPositiveButton(AlertDialogBuilder builder, Object owner, int n, int textRes) {
        builder.setPositiveButton(clickListener(owner, n), textRes);
    }

    static void onClick(Object owner, int n) {
        // The call dialogs are named, not referenced, so this class does not depend on them.
        String ownerClass = owner.getClass().getName();
        // Names must match exactly, so renaming or moving one of these dialog classes silently
        // drops its action.
        if (n == 26 && ownerClass.equals("com.lanvedor.calling.ui.dialogs.RemoveUserConfirmationDialogFragment")) {
            // "Cancel": the dialog closes itself and nobody is removed.
            return;
        }
        // Any SwitchHelper.Owner matches. It must also be a Fragment, or the cast below throws.
        if (n == 27 && owner instanceof SwitchHelper.Owner) {
            // Switch confirmation, "Switch": the helper switches calls; the host also hears the
            // answer as a result.
            SwitchHelper helper = ((SwitchHelper.Owner) owner).switchHelper();
            // A null helper skips only the switch; the fragment result is still sent.
            if (helper != null) {
                helper.onSwitchConfirmed();
            }
            ((androidx.fragment.app.Fragment) owner).getParentFragmentManager()
                    .setFragmentResult("SwitchConfirmationFragment", android.os.Bundle.EMPTY);
            return;
        }
        if (n == 28 && ownerClass.equals("com.lanvedor.calling.ui.dialogs.UpgradeCallBeforeScreenSharingFragment")) {
            // "Upgrade": the host upgrades the call and then starts sharing the screen.
            ((androidx.fragment.app.Fragment) owner).getParentFragmentManager()
                    .setFragmentResult("UpgradeCallBeforeScreenSharingFragment", android.os.Bundle.EMPTY);
            return;
        }
        // Reached only when no check above returned; owners of other types do nothing.
        if (owner instanceof com.lanvedor.conversationslist.SmsDefaultAppWarning) {
            Activity activity = (Activity) owner;
            switch (n) {
                case 8:  // this app handles SMS: "Settings" opens the default apps settings
                case 11: // another app does: the same
                    activity.startActivity(new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS));
                    break;
                case 9: // "Learn more": the system's own request to make this app the SMS app
                    activity.startActivity(new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                            .putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, activity.getPackageName()));
                    break;
                default: // 10, 12: "Not now"
                    break;
            }
            // Every choice ends the warning.
            activity.finish();
        }
    }
}
