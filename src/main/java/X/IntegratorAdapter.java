/*
 * Shows integrators as a list of checkboxes. submit keeps only the IntegratorItem entries of a
 * mixed row list and redraws everything. Each bound checkbox writes its new state back into its
 * item, then passes a copy of all items to the opt-in view model's saveSettings with isEnabled
 * true.
 */
package X;

import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The reach settings screen's integrator list: one checkable row per integrator; checking a row
 * changes the selection and saves it.
 */
public class IntegratorAdapter extends RecyclerView.Adapter<IntegratorAdapter.Holder> {
    public final ImageLoader imageLoader;
    public final InteropReachViewModel viewModel;
    public final List<IntegratorItem> items = new ArrayList<>();

    public IntegratorAdapter(ImageLoader imageLoader, InteropReachViewModel viewModel) {
        this.imageLoader = imageLoader;
        this.viewModel = viewModel;
    }

    /** Shows the integrator rows among rows. */
    public void submit(List<?> rows) {
        // Rows that are not IntegratorItem are dropped, so positions index only the integrator
        // rows; an empty input empties the list.
        items.clear();
        for (Object row : rows) {
            if (row instanceof IntegratorItem) {
                items.add((IntegratorItem) row);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBox row = new CheckBox(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        IntegratorItem item = items.get(position);
        CheckBox row = (CheckBox) holder.itemView;
        // The old listener is detached before setChecked, so binding a recycled view does not fire
        // the previous item's listener and trigger a save.
        row.setOnCheckedChangeListener(null);
        row.setText(item.integrator.name);
        row.setChecked(item.selected);
        row.setOnCheckedChangeListener((button, checked) -> {
            item.selected = checked;
            // A copy is passed so that a later submit, which clears items, cannot change the list
            // the launched save reads.
            InteropNotifOptInViewModel.saveSettings(button.getContext(), viewModel, new ArrayList<>(items), true);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A row's holder. */
    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(android.view.View itemView) {
            super(itemView);
        }
    }
}
