package X;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The tray's row of shape stickers: up to three shapes (items), shown in the first view and the
 * two further slots; the first content sticker among them wiggles once after the row shows.
 */
public class ShapeContentStickerViewHolder extends RecyclerView.ViewHolder {
    /** The wiggle's rotation steps in degrees; the last brings the view back upright. */
    public static final Float[] ROTATIONS = {-12.0f, 10.0f, -6.0f, 3.0f, 0.0f};

    /**
     * Slot one's view is held directly; the second and third slots are reached only through their
     * ViewStubHolder.
     */
    public final View firstView;
    public final ViewStubHolder secondProvider;
    public final ViewStubHolder thirdProvider;
    /** The row's shapes (ShapeItem), in slot order. */
    public java.util.List<ShapeItem> items = java.util.Collections.emptyList();
    /** Whether the wiggle may play; null until the row is bound. */
    public AnimationState state;

    /**
     * The holder starts with no items and a null state; both are filled when the row is bound.
     */
    public ShapeContentStickerViewHolder(View itemView, View firstView, ViewStubHolder secondProvider, ViewStubHolder thirdProvider) {
        super(itemView);
        this.firstView = firstView;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}
