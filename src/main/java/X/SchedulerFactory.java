package X;

/** Makes the age-collection surface configs (6 the contextual collection, 7 its remediation). */
public class SchedulerFactory {
    public static SchedulerConfig create(int surface) {
        // Any int is accepted; nothing limits it to 6 or 7.
        return new SchedulerConfig(surface);
    }
}
