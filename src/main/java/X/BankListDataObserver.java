/*
 * Takes each loaded bank list and shows it in the fragment's bank list view, installing the
 * factory's adapter the first time and then submitting each new list to that adapter.
 */
package X;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.R;

import java.util.List;

/** Puts the loaded banks in the picker's list, through the screen's bank adapter. */
public class BankListDataObserver implements Observer<List<BankListViewModel.Bank>> {
    public final Fragment fragment;
    public final BankListAdapterListener listener;

    public BankListDataObserver(Fragment fragment, BankListAdapterListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onChanged(List<BankListViewModel.Bank> banks) {
        View root = fragment.getView();
        RecyclerView list = root == null ? null : (RecyclerView) root.findViewById(R.id.bank_list_view);
        // With no view yet or a null list the update is dropped, leaving the shown rows as they
        // were.
        if (list == null || banks == null) {
            return;
        }
        // Layout manager and adapter are set only once; later updates reuse that adapter, so it
        // keeps the listener given on first install.
        if (!(list.getAdapter() instanceof BankAdapterFactory.BankAdapter)) {
            // The same factory the screen is injected with: the graph's binding of the holder.
            BankAdapterFactory factory = (BankAdapterFactory) ComponentHolder.bankAdapterFactoryProvider(
                    ComponentUtils.activityComponentOf(fragment).holder).get();
            list.setLayoutManager(new LinearLayoutManager(list.getContext()));
            list.setAdapter(factory.create(listener));
        }
        ((BankAdapterFactory.BankAdapter) list.getAdapter()).submit(banks);
    }
}
