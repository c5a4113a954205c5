package X;

/** Status settings: the AB config they read and whether view-once sending and the alternative header are on. */
public class StatusPlaybackSettings {
    public final AbConfig abConfig;
    private final boolean available;
    private final boolean altHeader;

    public StatusPlaybackSettings(AbConfig abConfig, boolean available, boolean altHeader) {
        this.abConfig = abConfig;
        this.available = available;
        this.altHeader = altHeader;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isAltHeader() {
        return altHeader;
    }
}
