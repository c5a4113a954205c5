package X;

import com.lanvedor.payments.indiaupi.onboarding.IndiaUpiBankPickerActivity;

/** Hands the fetched bank list to the bank picker screen. */
public class BankListCallback implements BankListListener {
    public final IndiaUpiBankPickerActivity activity;

    public BankListCallback(IndiaUpiBankPickerActivity activity) {
        // The screen that receives the banks, set once and never replaced.
        this.activity = activity;
    }
}
