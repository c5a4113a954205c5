package X;

/** The viewing session of one status item, as the stats logger records it. */
public class StatusItemView {
    /** Whether the status's song may play here; null when the status has no song. */
    public Boolean musicEnabled;
}
