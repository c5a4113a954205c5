package X;

/** The stored recent search for a contact's status. */
public class StatusSearchEntry extends StatusSearchRecord {
    public StatusSearchEntry(String jidRaw) {
        super(jidRaw);
    }
}
