package X;

import java.util.List;

/** The draft of a persona being created: its id on the server and the extras shown with it. */
public class CreationDraft extends Persona implements java.io.Serializable {
    public final List extras;

    public CreationDraft(String id, List extras) {
        // Only the id is taken. Persona's other fields start null or empty.
        super(id, null, null, null, new java.util.ArrayList<>(), null);
        this.extras = extras;
    }
}
