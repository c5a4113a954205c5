package X;

/** One action of a screen's action bar or menu: executing it runs its action. */
public class ActionItem {
    public final Runnable action;

    public ActionItem(Runnable action) {
        this.action = action;
    }

    public void execute() {
        // Runs on the caller's thread; exceptions from the action propagate to the caller.
        action.run();
    }
}
