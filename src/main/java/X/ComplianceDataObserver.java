/*
 * Shows a business's compliance details as (label, value) pairs. On each change, it binds the
 * activity's compliance RecyclerView to a new RowAdapter with a vertical linear layout manager.
 * RowAdapter builds each row as a vertical LinearLayout of two TextViews, with the pair's label on
 * top and its value below.
 */
package X;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.R;

import java.util.List;

/** Shows a business's compliance rows (label over value) in its screen's list, inside the card. */
public class ComplianceDataObserver implements Observer<List<android.util.Pair<String, String>>> {
    public final Activity activity;
    public final int variant;

    /** variant is the compiler's tag of the observer and plays no part. */
    public ComplianceDataObserver(Activity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public void onChanged(List<android.util.Pair<String, String>> rows) {
        // A null list leaves whatever the list already shows as it is.
        if (rows == null) {
            return;
        }
        // The layout manager and adapter are replaced on every change, so each update rebuilds the
        // whole list from the new rows. If the activity's layout has no view with this id, the
        // next line throws.
        RecyclerView list = activity.findViewById(R.id.business_compliance_recyclerview);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RowAdapter(rows));
    }

    /** One row per (label, value). */
    static final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<android.util.Pair<String, String>> rows;

        RowAdapter(List<android.util.Pair<String, String>> rows) {
            this.rows = rows;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            // The order of the children matters: onBindViewHolder reads child 0 as the label and
            // child 1 as the value.
            row.addView(new TextView(parent.getContext()));
            row.addView(new TextView(parent.getContext()));
            // The subclass is an empty anonymous one because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewGroup row = (ViewGroup) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(rows.get(position).first);
            ((TextView) row.getChildAt(1)).setText(rows.get(position).second);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
