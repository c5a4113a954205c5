package common;

import androidx.fragment.app.DialogFragment;

/** Closes a notice sheet once its action has been taken. */
public final class NoticeAction implements Runnable {
    public final DialogFragment sheet;

    public NoticeAction(DialogFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public void run() {
        // Fragment calls belong on the main thread, so run this there.
        sheet.dismiss();
    }
}
