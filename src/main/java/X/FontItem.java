package X;

import android.graphics.Typeface;

/** A font of the picker: its typeface, its name (a string resource, or null) and its font id. */
public class FontItem extends PickerItem {
    public final Typeface typeface;
    /**
     * A nullable Integer, so a font may have no name resource; fontId still identifies it.
     */
    public final Integer fontName;
    public final int fontId;

    public FontItem(Typeface typeface, PickerItemSelectedCallback onSelected, Integer fontName, int fontId, boolean selected) {
        super(onSelected, selected);
        this.typeface = typeface;
        this.fontName = fontName;
        this.fontId = fontId;
    }
}
