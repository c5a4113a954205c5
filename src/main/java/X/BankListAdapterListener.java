package X;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/** Handles a tap on a bank of the picker: the host screen returns that bank and closes. */
public class BankListAdapterListener {
    public static final String EXTRA_BANK_CODE = "bank_code";
    public static final String EXTRA_BANK_NAME = "bank_name";

    public final Fragment fragment;

    public BankListAdapterListener(Fragment fragment) {
        this.fragment = fragment;
    }

    public void onBankSelected(BankListViewModel.Bank bank) {
        Activity host = fragment.getActivity();
        // A tap that comes after the fragment has left its activity is ignored.
        if (host == null) {
            return;
        }
        // Callers read the chosen bank under these two extra keys.
        host.setResult(Activity.RESULT_OK, new Intent()
                .putExtra(EXTRA_BANK_CODE, bank.code)
                .putExtra(EXTRA_BANK_NAME, bank.name));
        // The result is set before finishing, so it goes back with the close.
        host.finish();
    }
}
