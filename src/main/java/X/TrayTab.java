package X;

/** A tab of the expressions tray (emoji, GIFs, avatars, stickers). */
public abstract class TrayTab {
    public final String name;

    protected TrayTab(String name) {
        this.name = name;
    }

    /**
     * Adapters and logs that print a tab show its name.
     */
    @Override
    public String toString() {
        return name;
    }
}
