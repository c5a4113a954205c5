package X;

import com.lanvedor.payments.indiaupi.ui.IndiaBillPaymentsBillerDetailsActivity;

/** Hands the fetched biller details, or their failure, to the biller details screen. */
public class BillerDetailsCallback implements BillerDetailsListener {
    /**
     * The screen is held for as long as this callback lives.
     */
    public final IndiaBillPaymentsBillerDetailsActivity activity;

    public BillerDetailsCallback(IndiaBillPaymentsBillerDetailsActivity activity) {
        this.activity = activity;
    }
}
