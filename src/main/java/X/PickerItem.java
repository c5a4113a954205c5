package X;

/** One choice of the text status composer's bottom-bar picker (a font or a colour). */
public abstract class PickerItem {
    public final PickerItemSelectedCallback onSelected;
    public boolean selected;

    /**
     * selected can change after construction; onSelected cannot.
     */
    protected PickerItem(PickerItemSelectedCallback onSelected, boolean selected) {
        this.onSelected = onSelected;
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
