package common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The solid-colour wallpaper grid: one square swatch per colour; choosing one returns it to the
 * screen's caller (extras wallpaper_color and wallpaper_color_index) and closes the screen.
 */
public class ColorGridAdapter extends RecyclerView.Adapter<ColorGridAdapter.Holder> {
    public final Activity activity;
    public final Object owner;
    public final int[] colors;

    public ColorGridAdapter(Activity activity, Object owner, int[] colors) {
        this.activity = activity;
        this.owner = owner;
        this.colors = colors;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View swatch = new View(parent.getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Square cells: as tall as the column is wide.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        // Takes the full column width; the height comes from the square onMeasure, not from
        // WRAP_CONTENT.
        swatch.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(swatch);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.itemView.setBackground(new ColorDrawable(colors[position]));
        // The position is read at click time, so a swatch that has moved still gives its own
        // colour. During layout changes it can be NO_POSITION (-1).
        holder.itemView.setOnClickListener(view -> choose(holder.getBindingAdapterPosition()));
    }

    /** Returns the colour at position to the caller and closes the screen. */
    public void choose(int position) {
        // Drops NO_POSITION and stale positions instead of indexing outside colors.
        if (position < 0 || position >= colors.length) {
            return;
        }
        Intent result = new Intent().putExtra("wallpaper_color", colors[position]).putExtra("wallpaper_color_index", position);
        // The caller's request_code is sent back only when it was given, since -1 means none.
        int requestCode = activity.getIntent().getIntExtra("request_code", -1);
        if (requestCode != -1) {
            result.putExtra("request_code", requestCode);
        }
        // The result is set before finish so that it goes back with the closing screen.
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    /** A swatch's holder. */
    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
