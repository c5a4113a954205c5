package X;

import java.util.List;

/** A tray whose effects are loaded: its items, the selected one, and whether it may be shown. */
public class LoadedTrayState extends TrayState {
    public final Object selectedItem;
    public final List<?> items;
    /**
     * False keeps the tray hidden even though its effects are loaded.
     */
    public final boolean visible;

    public LoadedTrayState(Object selectedItem, List<?> items, boolean visible) {
        this.selectedItem = selectedItem;
        this.items = items;
        this.visible = visible;
    }

    /**
     * Returns the item given to the constructor, with no check that it is among items.
     */
    @Override
    public Object getSelectedItem() {
        return selectedItem;
    }
}
