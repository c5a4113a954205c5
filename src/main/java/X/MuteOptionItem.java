package X;

/** The list editor's mute row: the mute option, or the one that clears a mute; in the edit or the manage screen. */
public class MuteOptionItem extends ListItem {
    public final boolean clearsMute;
    /**
     * True for the edit screen and false for the manage screen, as the factories pass it.
     */
    public final boolean editing;

    public MuteOptionItem(boolean clearsMute, boolean editing) {
        this.clearsMute = clearsMute;
        this.editing = editing;
    }
}
