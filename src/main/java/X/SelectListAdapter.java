/*
 * Shows a list sheet's rows, each a SelectListRow in items, either as a bold header TextView or as
 * a vertical layout with a subtitle above a single-choice CheckedTextView. A tap calls select,
 * which moves selectedPosition, redraws the old and new rows so only one is checked, and reports
 * the position to the callback. confirmSelection later hands the chosen row to the callback.
 * Headers can never be chosen.
 */
package X;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The rows of a list sheet: section headers and single-choice rows; the chosen row is kept in selectedPosition. */
public class SelectListAdapter extends RecyclerView.Adapter<SelectListAdapter.RowHolder> {
    private static final int HEADER = 0;
    private static final int CHOICE = 1;

    public final List<Object> items = new ArrayList<>();
    /**
     * -1 means no choice; select and confirmSelection both range-check it before use.
     */
    public int selectedPosition = -1;
    public AdapterCallback callback;

    /** Holds one row's views: the subtitle (choices only) and the title. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView subtitle;
        final TextView title;

        RowHolder(View itemView, TextView subtitle, TextView title) {
            super(itemView);
            this.subtitle = subtitle;
            this.title = title;
        }
    }

    public SelectListRow getRow(int position) {
        return (SelectListRow) items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type tells onCreateViewHolder which of the two layouts to build.
        return getRow(position).isHeader() ? HEADER : CHOICE;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            TextView header = new TextView(parent.getContext());
            header.setTypeface(Typeface.DEFAULT_BOLD);
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // A header uses one TextView as both the row and its title, with no subtitle, so
            // onBindViewHolder must return before touching subtitle for headers.
            return new RowHolder(header, null, header);
        }
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView subtitle = new TextView(parent.getContext());
        // The platform's single-choice layout is a CheckedTextView, which is what lets
        // onBindViewHolder cast title and set its check mark.
        CheckedTextView title = (CheckedTextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, row, false);
        row.addView(subtitle);
        row.addView(title);
        return new RowHolder(row, subtitle, title);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        SelectListRow row = getRow(position);
        if (row.isHeader()) {
            holder.title.setText(row.title);
            return;
        }
        // A null or empty subtitle hides its view with GONE, so it takes no space.
        boolean hasSubtitle = row.subtitle != null && !row.subtitle.isEmpty();
        holder.subtitle.setVisibility(hasSubtitle ? View.VISIBLE : View.GONE);
        holder.subtitle.setText(row.subtitle);
        String description = row.item.description;
        // An item with a description shows it on a second line: title Small and description 250 ml
        // give Small above 250 ml.
        holder.title.setText(description == null || description.isEmpty() ? row.title : row.title + "\n" + description);
        ((CheckedTextView) holder.title).setChecked(position == selectedPosition);
        // Reads the holder's position at tap time rather than the bound one, so a row that has
        // moved selects its current position; NO_POSITION (-1) is rejected by select's range
        // check.
        holder.itemView.setOnClickListener(v -> select(holder.getAdapterPosition()));
    }

    /** Makes the row at position the chosen one and tells the callback. */
    public void select(int position) {
        // An out-of-range position or a header leaves the selection and the callback untouched.
        if (position < 0 || position >= items.size() || getRow(position).isHeader()) {
            return;
        }
        int previous = selectedPosition;
        selectedPosition = position;
        // The previous row is redrawn to drop its check mark; -1, or a position past the end of a
        // shrunk list, is skipped.
        if (previous >= 0 && previous < items.size()) {
            notifyItemChanged(previous);
        }
        notifyItemChanged(position);
        if (callback != null) {
            callback.onRowSelected(position);
        }
    }

    /** Sends the chosen row (the sheet's button): nothing happens while no choice row is chosen. */
    public void confirmSelection() {
        // Also stops when items has shrunk below the stored position.
        if (selectedPosition < 0 || selectedPosition >= items.size() || getRow(selectedPosition).isHeader()) {
            return;
        }
        if (callback != null) {
            callback.onConfirm(getRow(selectedPosition));
        }
    }
}
