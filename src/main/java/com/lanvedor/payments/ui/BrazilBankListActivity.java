package com.lanvedor.payments.ui;

import X.ApplicationComponent;
import X.BankListViewModel;
import X.OrderDetailsMessageLogging;
import X.SecurityViewModelFactory;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The Brazil bank picker's host: it gives the picker's view model the banks it was opened with
 * (and the order message the choice is for) and shows BrazilBankListFragment, which returns the
 * chosen bank as this screen's result.
 */
public class BrazilBankListActivity extends AppCompatActivity {
    /** The codes of the banks to offer, in order. */
    public static final String EXTRA_BANK_CODES = "bank_codes";
    /** The names of those banks, in the same order. */
    public static final String EXTRA_BANK_NAMES = "bank_names";
    public static final String EXTRA_ORDER_MESSAGE_ID = "order_message_id";
    public static final String EXTRA_ORDER_INFO = "order_info";

    /** The order message log (the application's). */
    public OrderDetailsMessageLogging orderDetailsMessageLogging;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderDetailsMessageLogging = (OrderDetailsMessageLogging)
                ApplicationComponent.of(this).resolve(OrderDetailsMessageLogging.class);
        Intent intent = getIntent();
        // The view model's fields are set on every creation, recreation included.
        BankListViewModel viewModel = SecurityViewModelFactory.createViewModel(this);
        final ArrayList<String> codes = intent.getStringArrayListExtra(EXTRA_BANK_CODES);
        final ArrayList<String> names = intent.getStringArrayListExtra(EXTRA_BANK_NAMES);
        // The source reads the lists captured here. A missing codes extra gives an empty bank
        // list.
        viewModel.bankSource = () -> {
            List<BankListViewModel.Bank> banks = new ArrayList<>();
            for (int i = 0; codes != null && i < codes.size(); i++) {
                // A missing name falls back to the code. For example, codes [a, b] with names [A]
                // give (a, A) and (b, b); extra names are ignored.
                String name = names != null && i < names.size() ? names.get(i) : codes.get(i);
                banks.add(new BankListViewModel.Bank(codes.get(i), name));
            }
            return banks;
        };
        viewModel.orderMessageId = intent.getStringExtra(EXTRA_ORDER_MESSAGE_ID);
        viewModel.orderInfo = intent.getStringExtra(EXTRA_ORDER_INFO);
        // The picker is added only on first creation. After recreation the fragment manager
        // restores it, and adding it again would stack two pickers.
        if (savedInstanceState == null) {
            // The picker is a Kotlin class; it is made through the fragment factory by name.
            Fragment picker = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), "com.lanvedor.payments.ui.BrazilBankListFragment");
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, picker).commit();
        }
    }
}
