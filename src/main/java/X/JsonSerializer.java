package X;

import org.json.JSONObject;

/** Turns one kind of object into JSON and back. */
public interface JsonSerializer {
    /**
     * Reads back a value of the kind serialize writes.
     */
    Object fromJson(JSONObject json);

    JSONObject serialize(Object value);
}
