/*
 * Builds the bank picker's list adapter, which keeps its own list of banks, shows each as a padded
 * text row, and hands the tapped bank to the listener, which returns it to the host and closes.
 */
package X;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Makes the bank picker's list adapter: one row per bank, a tap goes to the listener. */
public class BankAdapterFactory {
    public BankAdapter create(BankListAdapterListener listener) {
        return new BankAdapter(listener);
    }

    /** The rows of the bank list. */
    public static final class BankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final BankListAdapterListener listener;
        private final List<BankListViewModel.Bank> banks = new ArrayList<>();

        BankAdapter(BankListAdapterListener listener) {
            this.listener = listener;
        }

        /** Shows these banks in place of the earlier ones. */
        @android.annotation.SuppressLint("NotifyDataSetChanged")
        public void submit(List<BankListViewModel.Bank> items) {
            // Clearing before adding replaces the rows instead of appending; the elements are
            // copied in, so later changes to the caller's list show only after the next submit.
            banks.clear();
            banks.addAll(items);
            // Every row is redrawn, since no per-item difference is worked out.
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 16 dp in pixels: at a density of 2.0 this gives 32 px of padding on each side.
            int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BankListViewModel.Bank bank = banks.get(position);
            ((TextView) holder.itemView).setText(bank.name);
            // The click handler captures this position's bank, so a recycled row gets a handler
            // for its new bank on each bind.
            holder.itemView.setOnClickListener(v -> listener.onBankSelected(bank));
        }

        @Override
        public int getItemCount() {
            return banks.size();
        }
    }
}
