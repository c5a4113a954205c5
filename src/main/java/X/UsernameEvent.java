package X;

/** An event of the account's username: UsernameChangedEvent, UsernameErrorEvent or UsernameIdleEvent. */
public interface UsernameEvent {
}
