package X;

import android.content.Context;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** The JSON a WhatsApp Flows response message carries: the user's answers by field name. */
public class FlowsResponseV2Payload {
    public final String json;

    public FlowsResponseV2Payload(String json) {
        this.json = json;
    }

    /** The answers, or null when the JSON cannot be read. */
    public FlowsResponseV2Data parse(Context context) {
        try {
            JSONObject object = new JSONObject(json);
            // LinkedHashMap keeps the answers in the order the keys iterator yields them.
            Map<String, String> content = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext();) {
                String key = keys.next();
                // Values that are not strings are stored as their JSON text.
                content.put(key, object.optString(key));
            }
            return new FlowsResponseV2Data(content);
        } catch (JSONException e) {
            android.util.Log.w("FlowsResponseV2Payload", "unreadable flow response", e);
            // Null tells the caller to skip this response.
            return null;
        }
    }
}
