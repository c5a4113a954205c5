package X;

/** A usage-metrics event, recorded by the WamRecorder for upload: its event name. */
public abstract class WamBaseEvent {
    /**
     * Each subclass returns one fixed name for its kind of event.
     */
    public abstract String getEventName();
}
