package X;

import org.json.JSONException;
import org.json.JSONObject;

/** Writes the user's messages to the bot as the JSON the voice call's data channel carries. */
public final class MessageJsonWriter {
    private MessageJsonWriter() {
    }

    /** The event as JSON; fields that are null are left out. */
    public static JSONObject toJson(ClientMessageEvent event) {
        try {
            JSONObject json = new JSONObject();
            // text_message is written only when there is content; putOpt leaves out a null id,
            // locale or text.
            if (event.content != null) {
                JSONObject content = new JSONObject();
                content.putOpt("id", event.content.id);
                content.putOpt("locale", event.content.locale);
                content.putOpt("text", event.content.text);
                json.put("text_message", content);
            }
            // putOpt leaves out any of these four that is null.
            json.putOpt("type", event.type);
            json.putOpt("source", event.source);
            json.putOpt("mode", event.mode);
            json.putOpt("metadata", event.metadata);
            return json;
        } catch (JSONException e) {
            // Rethrown unchecked; putOpt throws JSONException, for example, for a NaN or infinite
            // number.
            throw new IllegalArgumentException(e);
        }
    }
}
