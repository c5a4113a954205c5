/*
 * Lists share targets as plain padded text rows. setTargets replaces the adapter's own copy of the
 * list and redraws every row. A row tap passes its target to ShareViewModel.onTargetSelected,
 * which publishes it. Because the adapter keeps its own list, later changes to the caller's list
 * do not show until setTargets is called again.
 */
package X;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

/** The share sheet's rows: one per target, by label; a tap picks the target. */
public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.Row> {
    /** A target's row. */
    public static final class Row extends RecyclerView.ViewHolder {
        public final TextView label;

        Row(TextView label) {
            super(label);
            this.label = label;
        }
    }

    private final Context context;
    public final MediaLoader mediaLoader;
    private final ShareViewModel viewModel;
    private final List<ShareTarget> targets = new ArrayList<>();

    public ShareAdapter(Context context, MediaLoader mediaLoader, ShareViewModel viewModel) {
        this.context = context;
        this.mediaLoader = mediaLoader;
        this.viewModel = viewModel;
    }

    /** Shows these targets. */
    public void setTargets(List<ShareTarget> items) {
        targets.clear();
        // A null list clears the rows rather than failing.
        if (items != null) {
            targets.addAll(items);
        }
        // This is a full refresh, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView label = new TextView(context);
        // This is 16dp converted to pixels: at density 2.0 it comes to 32 px on every side.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        label.setPadding(padding, padding, padding, padding);
        label.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Row(label);
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        ShareTarget target = targets.get(position);
        row.label.setText(target.label);
        // The listener is replaced on each bind and captures the target for this position, so a
        // recycled row never reports the item it showed before.
        row.label.setOnClickListener(view -> viewModel.onTargetSelected(target));
    }

    @Override
    public int getItemCount() {
        return targets.size();
    }
}
