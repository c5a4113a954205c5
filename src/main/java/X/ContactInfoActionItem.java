package X;

/** One action row of the contact info sheet (view contact, invite, make admin, report, …). */
public class ContactInfoActionItem extends ListItem {
    /** The action's name, e.g. "view_contact". */
    public final String action;
    /** What a tap runs, or null when the screen handles the action by its name. */
    public final Runnable onClick;

    /**
     * onClick may be null, in which case the screen dispatches on action.
     */
    public ContactInfoActionItem(String action, Runnable onClick) {
        this.action = action;
        this.onClick = onClick;
    }

    @Override
    public String toString() {
        // Logs and list debugging show the action name, e.g. view_contact.
        return action;
    }
}
