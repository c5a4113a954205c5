package X;

/** The event an event info sheet shows (an event message). */
public interface EventDetails {
}
