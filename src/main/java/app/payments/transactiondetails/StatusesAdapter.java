/*
 * Backs a list view with row objects that build their own views; the adapter only stores the rows,
 * reports their kind and whether they can be tapped, and hands getView to each row.
 */
package app.payments.transactiondetails;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** The statuses list's adapter: each row (a section title, a contact, the sharing row) makes its own view. */
public class StatusesAdapter extends BaseAdapter {
    /** The rows shown, in order. */
    public static class Data {
        public final List<StatusRowFactory> rows = new ArrayList<>();
    }

    public final Data data = new Data();

    /**
     * Replaces all rows at once, then notifies the list so it redraws from the new contents.
     */
    public void setRows(List<StatusRowFactory> rows) {
        data.rows.clear();
        data.rows.addAll(rows);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.rows.size();
    }

    @Override
    public Object getItem(int position) {
        return data.rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        StatusRowFactory row = data.rows.get(position);
        // Contact rows are type 0, muted section rows 1 and all others 2; these must stay below
        // the count of 3, and a view is only recycled for a row of the same type.
        if (row instanceof StatusesRowView) {
            return 0;
        }
        return row instanceof MutedStatusesSectionRow ? 1 : 2;
    }

    @Override
    public boolean isEnabled(int position) {
        return data.rows.get(position) instanceof StatusesRowView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return data.rows.get(position).getView(position, convertView, parent, parent.getContext());
    }
}
