/*
 * Builds and fills the theme picker's preview cells. PreviewHolder lays out each cell in code, a
 * fixed-size FrameLayout holding the wallpaper, two bubbles, the name and a mark. onBindViewHolder
 * fills those views from the SelectionItem at the position and tints the two bubble drawables the
 * adapter was given with that item's colours. Taps report the holder's current adapter position to
 * the listener.
 */
package X;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.R;

import java.util.List;

/**
 * The theme picker's grid: each {@link SelectionItem} is a preview of the theme (its wallpaper,
 * dimmed by its opacity, a received and a sent bubble in the theme's colours, and its name), the
 * one in use marked. A tap on a preview goes to the {@link SelectionClickListener}.
 */
public class ChatThemeAdapter extends RecyclerView.Adapter<ChatThemeAdapter.PreviewHolder> {
    public final Drawable bubbleDrawable;
    public final Drawable mirroredBubbleDrawable;
    /**
     * A raw list whose every element must be a SelectionItem, or the cast in onBindViewHolder
     * throws.
     */
    public List items;
    public final SelectionClickListener listener;

    public ChatThemeAdapter(Drawable bubbleDrawable, Drawable mirroredBubbleDrawable, List items,
            SelectionClickListener listener) {
        this.bubbleDrawable = bubbleDrawable;
        this.mirroredBubbleDrawable = mirroredBubbleDrawable;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public PreviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PreviewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(PreviewHolder holder, int position) {
        SelectionItem item = (SelectionItem) items.get(position);
        holder.wallpaper.setImageBitmap(item.wallpaper);
        // wallpaperOpacity is a percentage turned into the alpha of a black overlay, e.g. 40 gives
        // 40 * 255 / 100 = 102 after integer division; SRC_ATOP darkens only where the wallpaper
        // has pixels.
        holder.wallpaper.setColorFilter(Color.argb(item.wallpaperOpacity * 255 / 100, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
        holder.received.setImageDrawable(tinted(bubbleDrawable, item.receivedBubbleColor));
        holder.sent.setImageDrawable(tinted(mirroredBubbleDrawable, item.sentBubbleColor));
        holder.name.setText(item.name);
        holder.name.setTextColor(item.textColor);
        holder.mark.setImageDrawable(item.drawable);
        // GONE rather than INVISIBLE, so unselected cells reserve no space for the mark; the item
        // view's selected state is set too, for any selector background.
        holder.mark.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
        holder.itemView.setSelected(item.isSelected);
        // The position is read when the tap happens, not captured at bind time, so the listener
        // gets the holder's current position after items move; it can be RecyclerView.NO_POSITION
        // while the holder is being removed.
        holder.itemView.setOnClickListener(v -> listener.onItemClicked(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A null source gives a null result, so that bubble shows nothing.
     */
    private static Drawable tinted(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        // Copying through the constant state gives each call its own drawable, so the colour
        // filter set for one item does not carry over to other previews built from the same
        // source.
        Drawable copy = drawable.getConstantState() != null ? drawable.getConstantState().newDrawable().mutate() : drawable.mutate();
        copy.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return copy;
    }

    /** One theme preview. */
    public static final class PreviewHolder extends RecyclerView.ViewHolder {
        public final ImageView wallpaper;
        public final ImageView received;
        public final ImageView sent;
        public final TextView name;
        public final ImageView mark;

        PreviewHolder(Context context) {
            super(new FrameLayout(context));
            FrameLayout cell = (FrameLayout) itemView;
            // The cell's size comes from two dimension resources; every child is placed relative
            // to it.
            int width = context.getResources().getDimensionPixelSize(R.dimen.APKTOOL_DUMMYVAL_0x7f0702e5);
            int height = context.getResources().getDimensionPixelSize(R.dimen.APKTOOL_DUMMYVAL_0x7f0702e4);
            cell.setLayoutParams(new RecyclerView.LayoutParams(width, height));
            wallpaper = new ImageView(context);
            wallpaper.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Added first, so the wallpaper is drawn beneath the bubbles, name and mark.
            cell.addView(wallpaper, new FrameLayout.LayoutParams(width, height));
            received = new ImageView(context);
            // Each bubble takes half the cell's width and a fifth of its height, e.g. a 200 x 300
            // px cell gives 100 x 60 px bubbles; received sits at the top start, sent at the
            // vertical centre of the end side.
            cell.addView(received, new FrameLayout.LayoutParams(width / 2, height / 5, Gravity.TOP | Gravity.START));
            sent = new ImageView(context);
            cell.addView(sent, new FrameLayout.LayoutParams(width / 2, height / 5, Gravity.CENTER_VERTICAL | Gravity.END));
            name = new TextView(context);
            cell.addView(name, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
            mark = new ImageView(context);
            cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
    }
}
