package X;

/**
 * A flow of one-off events posted without suspending; like {@link MutableEventFlow} it keeps the
 * latest event for a screen that starts collecting after it was posted.
 */
public class LiveEventFlow extends MutableEventFlow implements EventFlow {
}
