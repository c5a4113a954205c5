package X;

/** Undoes the action that a user-control sheet reported with a DialogActionEvent. */
public final class DialogActionHandler implements Runnable {
    public final UserControlEvent event;
    public final Object screen;

    public DialogActionHandler(UserControlEvent event, Object screen) {
        this.event = event;
        this.screen = screen;
    }

    /**
     * Any event other than a DialogActionEvent fails the cast with ClassCastException.
     */
    @Override
    public void run() {
        ((DialogActionEvent) event).undo.run();
    }
}
