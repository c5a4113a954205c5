package com.lanvedor.payments.indiaupi.ui;

import android.app.Activity;

import X.PaymentsLogger;

/** The bill payments screen of one biller: it shows the biller's details once they are fetched. */
public class IndiaBillPaymentsBillerDetailsActivity extends Activity {
    public final PaymentsLogger logger = new PaymentsLogger("IndiaBillPaymentsBillerDetailsActivity");
    /** The fetched details, null until they came. */
    public Object billerDetails;

    /** Keeps the fetched details and titles the screen with them. */
    public void showBillerDetails(Object details) {
        billerDetails = details;
        // String.valueOf gives "null" for null details instead of throwing.
        setTitle(String.valueOf(details));
    }

    /** The details could not be fetched: the screen closes, cancelled. */
    public void onBillerDetailsError() {
        // The caller gets RESULT_CANCELED and no data.
        setResult(RESULT_CANCELED);
        finish();
    }
}
