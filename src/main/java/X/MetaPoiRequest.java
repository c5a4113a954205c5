package X;

import java.util.Map;
import java.util.TreeMap;

/** A place (point of interest) lookup: the query document's id and the query's variables. */
public abstract class MetaPoiRequest {

    /** The variables of a place query. */
    public static class Query {
        private final Map<String, Object> params;

        public Query(Map<String, Object> params) {
            // The map is stored as given, not copied.
            this.params = params;
        }

        public Params getQueryParams() {
            // Each call returns a new Params over the same map, so later changes to the map show
            // through.
            return new Params(params);
        }
    }

    /** A query's variables. */
    public static class Params {
        private final Map<String, Object> values;

        Params(Map<String, Object> values) {
            this.values = values;
        }

        /** The variables sorted by name. */
        public TreeMap<String, Object> toSortedMap() {
            // Returns a sorted copy; for example, {b=1, a=2} gives {a=2, b=1}. A null variable
            // name throws NullPointerException.
            return new TreeMap<>(values);
        }
    }

    /** The id of the GraphQL query document. */
    public final String docId;
    public final Query query;

    protected MetaPoiRequest(String docId, Query query) {
        this.docId = docId;
        this.query = query;
    }
}
