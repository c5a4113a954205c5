/*
 * Shows each string in links as one plain TextView row, in list order. Rows are built in code,
 * full width and as tall as their text. Callers fill links and must notify the adapter themselves.
 */
package X;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The links tab's list: one row per link, showing its URL. */
public class _5sU extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Fragment fragment;
    /**
     * The rows' text: the item count and each bound row read it directly, so a change shows only
     * after a notify call.
     */
    public final List<String> links = new ArrayList<>();

    public _5sU(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row is a bare TextView, which onBindViewHolder relies on when it casts itemView.
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(links.get(position));
    }
}
