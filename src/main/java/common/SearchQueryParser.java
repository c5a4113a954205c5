package common;

import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/** Reads a search's results, encoded as a JSON array of media uris. */
public final class SearchQueryParser {
    private SearchQueryParser() {
    }

    /** The result uris, in order; null when the text is no such array. */
    public static List<Uri> parse(String encoded) {
        try {
            JSONArray array = new JSONArray(encoded);
            List<Uri> uris = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                uris.add(Uri.parse(array.getString(i)));
            }
            return uris;
        } catch (JSONException e) {
            return null;
        }
    }
}
