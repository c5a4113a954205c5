package X;

/** The mute row of a list's manage screen: its title, the mute end time shown under it, and whether the list is muted. */
public final class MuteItem extends ListItem {
    public final int titleResId;
    /**
     * Display text for the end time, not the epoch millis.
     */
    public final String text;
    public final boolean isMuted;

    public MuteItem(int titleResId, String text, boolean isMuted) {
        this.titleResId = titleResId;
        this.text = text;
        this.isMuted = isMuted;
    }
}
