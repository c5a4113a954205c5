package X;

/** The screen event tracker that activities are injected with (application-wide, one instance). */
public class EventTracker {
}
