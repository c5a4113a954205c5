package X;

/** The stored recent search for a typed query. */
public class QuerySearchEntry extends TextSearchRecord {
    public QuerySearchEntry(String query) {
        // TextSearchRecord keeps the query. Nothing is added here.
        super(query);
    }
}
