package X;

/** What an app that shares to status through the API attached: its package, caption, link and lock state. */
public class StatusApiMetadata {
    public final String sourcePackage;
    public final String caption;
    public final String url;
    public final boolean isLocked;

    public StatusApiMetadata(String sourcePackage, String caption, String url, boolean isLocked) {
        this.sourcePackage = sourcePackage;
        this.caption = caption;
        this.url = url;
        this.isLocked = isLocked;
    }

    /** The music the app attached; null when none. */
    public StatusApiMedia media;
}
