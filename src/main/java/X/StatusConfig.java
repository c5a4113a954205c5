package X;

/** The status tab's settings, read from the app's A/B flag store (one instance in the application's graph). */
public class StatusConfig {
    public final AbConfig abConfig;

    public StatusConfig(AbConfig abConfig) {
        this.abConfig = abConfig;
    }
}
