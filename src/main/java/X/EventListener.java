package X;

/** A view model told of the username events of the account (changed, failed, idle). */
public interface EventListener {
    /**
     * This is called once for each username event.
     */
    void onEvent(UsernameEvent event);
}
