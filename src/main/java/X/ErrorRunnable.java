package X;

import com.lanvedor.payments.indiaupi.ui.IndiaBillPaymentsBillerDetailsActivity;

/** Runs on the biller details screen's UI thread the error action its call site numbers (33: fetch failed). */
public class ErrorRunnable implements Runnable {
    public final IndiaBillPaymentsBillerDetailsActivity activity;
    public final int action;

    public ErrorRunnable(IndiaBillPaymentsBillerDetailsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        switch (action) {
            case 33:
                activity.onBillerDetailsError();
                break;
            default:
                // Any action other than 33 throws when the runnable runs on the UI thread, not
                // when it is built.
                throw new IllegalArgumentException("no biller details error action " + action);
        }
    }
}
