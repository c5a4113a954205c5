/*
 * Keeps the rewrite tray's rows as an unmodifiable snapshot that submitItems replaces whole and
 * then redraws in full. Each row's item class decides its view type: LoadingItem gets a spinner
 * row, and every other item gets a plain text row. Binding fills in the text and tap handler only
 * for rewrites, so footer rows stay empty text views.
 */
package X;

import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The rewrite tray's rows: each rewrite ({@link RewriteSuggestionItem}, a tap hands its text on),
 * a loading row ({@link LoadingItem}) and the footer ({@link FooterItem}).
 */
public class RewriteSuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The items shown now. */
    public static final class ItemList {
        public List<Object> currentItems = Collections.emptyList();
    }

    /** Gets the text of a rewrite the user tapped. */
    public interface OnSuggestionClicked {
        void onSuggestionClicked(String text);
    }

    private static final int SUGGESTION = 0;
    private static final int LOADING = 1;
    private static final int FOOTER = 2;

    public final ItemList differ = new ItemList();
    public OnSuggestionClicked listener;

    /** Shows the items in place of the ones shown. */
    public void submitItems(List<?> items) {
        // Copying into a new ArrayList means later changes to the caller's list do not show here.
        // No diff is computed, so notifyDataSetChanged redraws every row.
        differ.currentItems = Collections.unmodifiableList(new ArrayList<Object>(items));
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return differ.currentItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = differ.currentItems.get(position);
        // Any item that is neither a rewrite nor a loading item maps to FOOTER, so an unknown item
        // class also gets a bare text row.
        return item instanceof RewriteSuggestionItem ? SUGGESTION : item instanceof LoadingItem ? LOADING : FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only loading rows are ProgressBars. onBindViewHolder depends on suggestion rows being
        // TextViews, because it casts itemView.
        android.view.View row = viewType == LOADING ? new ProgressBar(parent.getContext()) : new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is created.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = differ.currentItems.get(position);
        if (item instanceof RewriteSuggestionItem) {
            String text = ((RewriteSuggestionItem) item).text;
            ((TextView) holder.itemView).setText(text);
            // The text is captured at bind time, but listener is read at tap time. A listener set
            // after binding still gets the tap, and a null listener makes the tap do nothing.
            holder.itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onSuggestionClicked(text);
                }
            });
        }
    }
}
