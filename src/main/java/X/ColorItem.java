package X;

/**
 * A background colour of the picker: the colour and its name (set after creation), the swatch's
 * inset in dp, and whether a selected swatch shows a ring.
 */
public class ColorItem extends PickerItem {
    public final int insetDp;
    public final boolean ringWhenSelected;
    /**
     * color and colorName stay 0 and null until the picker sets them.
     */
    public int color;
    public String colorName;

    public ColorItem(PickerItemSelectedCallback onSelected, int insetDp, boolean selected, boolean ringWhenSelected) {
        super(onSelected, selected);
        this.insetDp = insetDp;
        this.ringWhenSelected = ringWhenSelected;
    }
}
