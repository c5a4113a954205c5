package X;

import com.google.common.collect.ImmutableList;

import org.json.JSONArray;
import org.json.JSONObject;

/** A node of a GraphQL answer over its JSON: its fields, the nodes under it and its lists of nodes. */
public class GraphQlNode extends BaseGraphQlModel {
    public GraphQlNode(JSONObject json) {
        super(json);
    }

    /** The node under the field, read as type, or null. */
    public <T> T getNode(Class<T> type, String key) {
        return getNestedObject(type, key);
    }

    /** The nodes of the list field, read as type (empty when there is no such list). */
    public <T> ImmutableList<T> getList(String key, Class<T> type) {
        ImmutableList.Builder<T> items = ImmutableList.builder();
        // No JSON, a missing field or a field that is not an array all give an empty list.
        JSONArray array = json != null ? json.optJSONArray(key) : null;
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Entries that are not objects are skipped, so [{"a":1}, 2] gives a single node.
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    items.add(wrap(type, item));
                }
            }
        }
        // Immutable, so callers cannot change it.
        return items.build();
    }
}
