package X;

import android.content.DialogInterface;

/** A dialog button that closes its dialog; n is the call site's number (16: a confirmation's "Cancel"). */
public class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int n;

    public DialogDismissListener(int n) {
        this.n = n;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // n does not change behaviour: every instance dismisses, whichever button was pressed.
        dialog.dismiss();
    }
}
