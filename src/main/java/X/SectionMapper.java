/*
 * Maps an AiHomeSection and its AiHomeItems to a JSON object with id, title and an items array,
 * and reads that shape back. fromJson tolerates missing fields, while serialize wraps any
 * JSONException in an IllegalStateException. The private constructor makes INSTANCE the only way
 * to get a mapper.
 */
package X;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Turns AI home sections (and their items) into JSON and back, for the home cache. */
public final class SectionMapper implements JsonSerializer {
    public static final SectionMapper INSTANCE = new SectionMapper();

    private SectionMapper() {
    }

    @Override
    public AiHomeSection fromJson(JSONObject json) {
        List<AiHomeItem> items = new ArrayList<>();
        JSONArray array = json.optJSONArray("items");
        // A missing items array, or an entry that isn't an object, is skipped, so fromJson always
        // returns a section with a list, which may be empty.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                // Absent uid and title read as empty strings, while absent description and
                // image_url read as null.
                items.add(new AiHomeItem(item.optString("uid"), item.optString("title"),
                        item.optString("description", null), item.optString("image_url", null)));
            }
        }
        return new AiHomeSection(json.optString("id"), json.optString("title"), items);
    }

    @Override
    public JSONObject serialize(Object value) {
        AiHomeSection section = (AiHomeSection) value;
        try {
            JSONArray items = new JSONArray();
            for (AiHomeItem item : section.items) {
                // Putting a null description or image url leaves that key out of the object, and
                // fromJson then reads it back as null.
                items.put(new JSONObject().put("uid", item.uid).put("title", item.title)
                        .put("description", item.description).put("image_url", item.imageUrl));
            }
            return new JSONObject().put("id", section.id).put("title", section.title).put("items", items);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
