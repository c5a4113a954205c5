package common;

/** A source of the state of a long-running task that the user has to wait for. */
public interface TrayEventSource {
}
