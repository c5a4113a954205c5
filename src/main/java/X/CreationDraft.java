package X;

import java.util.List;

/** The draft of a persona being created: its id on the server and the extras shown with it. */
public class CreationDraft implements java.io.Serializable {
    public final String id;
    public final List extras;

    public CreationDraft(String id, List extras) {
        this.id = id;
        this.extras = extras;
    }
}
