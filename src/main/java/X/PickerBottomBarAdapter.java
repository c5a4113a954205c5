/*
 * Turns each PickerItem into a square TextView. A FontItem shows the sample text in its typeface,
 * and any other item is drawn as a ColorItem oval swatch. The items list and selectedPosition are
 * shared with the owner. A tap runs the item's own callback, records the tapped position and
 * rebinds every row so the selected marks follow.
 */
package X;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The bottom-bar picker's row: a font shows "Aa" in its typeface, a colour a round swatch; the
 * selected item is marked, and a tap selects an item.
 */
public class PickerBottomBarAdapter extends RecyclerView.Adapter<PickerBottomBarAdapter.ItemHolder> {
    /**
     * Side of the square cell in dp, scaled to pixels by screen density; at density 2.0 a cell is
     * 96 px.
     */
    static final int SIZE_DP = 48;

    /** The view of one item. */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView view;

        ItemHolder(TextView view) {
            super(view);
            this.view = view;
        }
    }

    public final List<PickerItem> items;
    public int selectedPosition;

    public PickerBottomBarAdapter(List<PickerItem> items, int selectedPosition) {
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        int size = (int) (SIZE_DP * parent.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setGravity(Gravity.CENTER);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        PickerItem item = items.get(position);
        TextView view = holder.view;
        float density = view.getResources().getDisplayMetrics().density;
        // Any item that is not a FontItem is cast to ColorItem, so another subclass would throw
        // ClassCastException here.
        if (item instanceof FontItem) {
            FontItem font = (FontItem) item;
            view.setText("Aa");
            view.setTypeface(font.typeface);
            view.setContentDescription(font.fontName != null ? view.getResources().getString(font.fontName) : null);
            // Cleared because a recycled view may still carry a colour swatch from an earlier
            // binding.
            view.setBackground(null);
        } else {
            ColorItem color = (ColorItem) item;
            view.setText(null);
            GradientDrawable swatch = new GradientDrawable();
            swatch.setShape(GradientDrawable.OVAL);
            swatch.setColor(color.color);
            // The white 2 dp ring is drawn only when the colour is selected and also asks for a
            // ring.
            if (color.selected && color.ringWhenSelected) {
                swatch.setStroke((int) (2 * density), 0xFFFFFFFF);
            }
            // The padding shrinks the oval inside the cell: insetDp 8 at density 2.0 gives 16 px
            // on each side.
            int inset = (int) (color.insetDp * density);
            view.setPadding(inset, inset, inset, inset);
            view.setBackground(swatch);
            view.setContentDescription(color.colorName);
        }
        view.setSelected(item.selected);
        // The callback updates the selection state first, and then notifyDataSetChanged rebinds
        // all rows so setSelected and the rings reflect it. The position is read at tap time
        // because the bound position can shift.
        view.setOnClickListener(v -> {
            item.onSelected.onItemSelected(item);
            selectedPosition = holder.getBindingAdapterPosition();
            notifyDataSetChanged();
        });
    }
}
