package X;

import com.lanvedor.payments.indiaupi.ui.IndiaBillPaymentsBillerDetailsActivity;

/** Runs on the biller details screen's UI thread the action its call site numbers (6: show the details). */
public class BillerDetailsRunnable implements Runnable {
    public final IndiaBillPaymentsBillerDetailsActivity activity;
    public final Object value;
    public final int action;

    public BillerDetailsRunnable(IndiaBillPaymentsBillerDetailsActivity activity, Object value, int action) {
        this.activity = activity;
        this.value = value;
        this.action = action;
    }

    @Override
    public void run() {
        // Only action 6 is handled; any other number throws when the runnable runs on the UI
        // thread, not when it is built.
        switch (action) {
            case 6:
                activity.showBillerDetails(value);
                break;
            default:
                throw new IllegalArgumentException("no biller details action " + action);
        }
    }
}
