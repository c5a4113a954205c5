package X;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * A selectable row of a list screen: either a chat theme preview (wallpaper, bubble and text
 * colours) or the "selection" row of a lists screen, which records whether a label exists.
 */
public class SelectionItem extends ListItem {
    /** The theme's wallpaper, or null for none. */
    public final Bitmap wallpaper;
    /** The preview drawable of the theme. */
    public final Drawable drawable;
    public final String id;
    public final String name;
    public final int sentBubbleColor;
    public final int receivedBubbleColor;
    public final int textColor;
    /** The wallpaper's dimming, 0 for none. */
    public final int wallpaperOpacity;
    /**
     * The only mutable field, so a row's selection can change without building a new item.
     */
    public boolean isSelected;
    public final boolean isDefault;
    /** For the lists screen's selection row: whether the list has a label. */
    public final boolean hasLabel;

    public SelectionItem(Bitmap wallpaper, Drawable drawable, String id, String name, int sentBubbleColor,
            int receivedBubbleColor, int textColor, int wallpaperOpacity, boolean isSelected, boolean isDefault) {
        // Theme rows always have hasLabel false.
        this(wallpaper, drawable, id, name, sentBubbleColor, receivedBubbleColor, textColor, wallpaperOpacity,
                isSelected, isDefault, false);
    }

    public SelectionItem(boolean hasLabel) {
        // Label rows carry no theme: null wallpaper, drawable, id and name, and all colours 0.
        // Their null id never equals the generator's entry id.
        this(null, null, null, null, 0, 0, 0, 0, false, false, hasLabel);
    }

    /**
     * Private, so every item is built either as a theme row or as a label row through the two
     * public constructors, never as both.
     */
    private SelectionItem(Bitmap wallpaper, Drawable drawable, String id, String name, int sentBubbleColor,
            int receivedBubbleColor, int textColor, int wallpaperOpacity, boolean isSelected, boolean isDefault,
            boolean hasLabel) {
        this.wallpaper = wallpaper;
        this.drawable = drawable;
        this.id = id;
        this.name = name;
        this.sentBubbleColor = sentBubbleColor;
        this.receivedBubbleColor = receivedBubbleColor;
        this.textColor = textColor;
        this.wallpaperOpacity = wallpaperOpacity;
        this.isSelected = isSelected;
        this.isDefault = isDefault;
        this.hasLabel = hasLabel;
    }
}
