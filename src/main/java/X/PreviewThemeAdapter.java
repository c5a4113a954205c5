/*
 * Fills a RecyclerView with plain View swatches, each painted with one colour from items. Each
 * submit replaces the whole list and redraws every row.
 */
package X;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.R;

import java.util.ArrayList;
import java.util.List;

/** The chat theme preview picker's grid: one colour swatch per theme colour (an Integer). */
public class PreviewThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items = new ArrayList();

    /** Shows these theme colours instead of the current ones. */
    public void submit(List themes) {
        // A null list becomes an empty one, so getItemCount and binding never see null.
        items = themes != null ? themes : new ArrayList();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View swatch = new View(parent.getContext());
        // Each swatch is as wide as the parent, and its height comes from a dimension resource.
        swatch.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                parent.getResources().getDimensionPixelSize(R.dimen.APKTOOL_DUMMYVAL_0x7f0702d7)));
        return new RecyclerView.ViewHolder(swatch) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each item must be a Number that holds an ARGB colour int. Any other type fails here with
        // a ClassCastException.
        holder.itemView.setBackground(new ColorDrawable(((Number) items.get(position)).intValue()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
