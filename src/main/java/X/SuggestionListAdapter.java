/*
 * Keeps its own copy of the suggestion texts; submitList replaces the copy and redraws every row,
 * and each row is a TextView built in code whose tap passes that row's text to the click listener.
 */
package X;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Shows suggested texts as a row of tappable items; a tap goes to the click listener. */
public class SuggestionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final SuggestionClickListener clickListener;
    private final List<String> suggestions = new ArrayList<>();

    public SuggestionListAdapter(SuggestionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /** Shows these suggestions instead of the current ones. */
    public void submitList(List<String> items) {
        suggestions.clear();
        // Copies the items, so later changes to the caller's list show only after another
        // submitList.
        suggestions.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // 12 dp in pixels: at density 2.0 that is 24 px at the sides and 12 px above and below.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String suggestion = suggestions.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(suggestion);
        // Set on every bind, since a recycled row would otherwise pass an earlier row's text.
        view.setOnClickListener(v -> clickListener.onSuggestionClicked(suggestion));
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }
}
