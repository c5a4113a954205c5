package X;

/** A status post impression logged by the viewer; musicEnabled tells whether its song may play. */
public class StatusImpressionEvent {
    /** Whether the status's song may play here; null when the status has no song. */
    public Boolean musicEnabled;
}
