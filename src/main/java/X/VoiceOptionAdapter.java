/*
 * Lists voices as centered text items built in code, and bolds the one at the inherited
 * selectedPosition. setOptions replaces the list, clears a selection that is now out of range and
 * redraws every item, so the item count and the selection stay in step with the list.
 */
package X;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The row of voice options of AI creation: one item per voice, the selected one in bold. */
public final class VoiceOptionAdapter extends SelectionAdapterBase<VoiceOptionAdapter.Holder> {
    /** One voice's item. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView label;

        Holder(TextView label) {
            super(label);
            this.label = label;
        }
    }

    public final Context context;
    public final List<Voice> options = new ArrayList<>();

    public VoiceOptionAdapter(Context context) {
        this.context = context;
    }

    /** Shows these voices; the selection is kept when it is still in range. */
    public void setOptions(List<Voice> voices) {
        // The voices are copied into this adapter's own list, so later changes to the caller's
        // list do not show; null leaves no items.
        options.clear();
        if (voices != null) {
            options.addAll(voices);
        }
        // With selection 4 and three voices the selection becomes -1, meaning none; a selection
        // still in range stays on whatever voice now sits there.
        if (selectedPosition >= options.size()) {
            selectedPosition = -1;
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        // Converts 12 density-independent pixels to pixels: at density 2.0 the padding is 24 px,
        // and the cast truncates any fraction.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        label.setPadding(padding, padding, padding, padding);
        label.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(label);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Voice voice = options.get(position);
        holder.label.setText(voice.name);
        boolean selected = position == selectedPosition;
        holder.label.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        holder.label.setSelected(selected);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }
}
