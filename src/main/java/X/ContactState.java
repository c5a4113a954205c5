package X;

/** What a contact picker row shows of a contact: its status line, once resolved (type: a Constants state). */
public class ContactState {
    /** The status line, or null when there is none (or it is not resolved yet). */
    public final String statusText;
    /** Constants.INITIAL before the state is resolved, Constants.RESOLVED after. */
    public final Integer type;

    public ContactState(String statusText, Integer type) {
        this.statusText = statusText;
        this.type = type;
    }
}
