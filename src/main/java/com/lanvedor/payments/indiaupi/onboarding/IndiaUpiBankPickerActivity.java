package com.lanvedor.payments.indiaupi.onboarding;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import X.PaymentsLogger;

import java.util.ArrayList;

/** The UPI onboarding screen where the user picks their bank from the fetched bank list. */
public class IndiaUpiBankPickerActivity extends Activity {
    public final PaymentsLogger logger = new PaymentsLogger("IndiaUpiBankPickerActivity");
    /** The banks' ids and names, in the order shown. */
    public final ArrayList banks = new ArrayList();
    /**
     * Parallel to banks: the adapter shows this list, so entry i here names the bank at entry i
     * there.
     */
    public final ArrayList bankNames = new ArrayList();
    private ArrayAdapter<Object> adapter;

    /** Shows the banks under the title; append adds them after the ones shown, else replaces them. */
    public void showBanks(String title, ArrayList bankIds, ArrayList names, boolean append) {
        if (!append) {
            banks.clear();
            bankNames.clear();
        }
        banks.addAll(bankIds);
        bankNames.addAll(names);
        setTitle(title);
        // The list view is built on the first call only. Later calls change bankNames in place and
        // notify the adapter, which shows that same list.
        if (adapter == null) {
            adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, bankNames);
            ListView list = new ListView(this);
            list.setAdapter(adapter);
            setContentView(list);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
