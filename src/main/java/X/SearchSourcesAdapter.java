/*
 * Holds the source addresses as strings and binds each one to a plain TextView row. submit
 * replaces the whole list and redraws every row. Each bound row parses its address into a Uri,
 * which supplies both the row's label and the target of the ACTION_VIEW intent sent when the row
 * is tapped.
 */
package X;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The cited sources: one row per source showing its site and address; a tap opens it in the browser. */
public class SearchSourcesAdapter extends RecyclerView.Adapter<SearchSourcesAdapter.Holder> {
    public final List<String> sources = new ArrayList<>();

    public SearchSourcesAdapter() {
    }

    /**
     * Copies the elements instead of keeping newSources, so later changes to the caller's list
     * don't show until the next submit.
     */
    public void submit(List<?> newSources) {
        sources.clear();
        for (Object source : newSources) {
            sources.add(String.valueOf(source));
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String address = sources.get(position);
        Uri uri = Uri.parse(address);
        TextView row = (TextView) holder.itemView;
        // A uri without a host, such as an address with no scheme, shows only the address;
        // otherwise the host is the first line and the full address the second.
        row.setText(uri.getHost() == null ? address : uri.getHost() + "\n" + address);
        // The listener captures this bind's uri, so a recycled row gets its new target on its next
        // bind.
        row.setOnClickListener(view -> view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri)));
    }

    @Override
    public int getItemCount() {
        return sources.size();
    }

    /** A row's holder. */
    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(android.view.View itemView) {
            super(itemView);
        }
    }
}
