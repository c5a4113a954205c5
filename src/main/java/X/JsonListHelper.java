package X;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

/** Lists to JSON arrays and back, one element at a time through a mapper. */
public final class JsonListHelper {
    private JsonListHelper() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static JSONArray toJsonArray(List list, Function1 toJson) {
        JSONArray array = new JSONArray();
        for (Object element : list) {
            // Elements go in list order, and whatever the mapper returns is put as it is.
            array.put(toJson.invoke(element));
        }
        return array;
    }

    /** The mapped elements, skipping entries that are no JSON object; null for a null array. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List fromJsonArray(Function1 fromJson, JSONArray array) {
        if (array == null) {
            // A null array gives null. An empty array gives an empty list.
            return null;
        }
        List list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            // A non-object entry (number, string, JSON null) gives null here and is dropped, so
            // the list can be shorter than the array.
            JSONObject element = array.optJSONObject(i);
            if (element != null) {
                list.add(fromJson.invoke(element));
            }
        }
        return list;
    }
}
