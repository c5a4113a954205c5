package X;

/** The state of one category's tray of AR effects (loading, loaded with its items, failed). */
public abstract class TrayState {
    /** The highlighted item of the tray; null until the tray has items. */
    public Object getSelectedItem() {
        // The default for every state: no item selected.
        return null;
    }
}
