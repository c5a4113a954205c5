package app.payments.transactiondetails;

import com.lanvedor.ohai.HttpResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Asks the status ads' server for its display policy. The server is the one the ads settings name
 * (the "ads_server_url" setting, e.g. the stand-in on this machine); with none set nothing is asked.
 */
public class StatusAdRequester {
    private static volatile StatusAdRequester instance;

    public final HttpClientProvider clients;
    public final AdStore adStore;

    public StatusAdRequester(HttpClientProvider clients, AdStore adStore) {
        this.clients = clients;
        this.adStore = adStore;
    }

    public static StatusAdRequester getInstance() {
        if (instance == null) {
            synchronized (StatusAdRequester.class) {
                if (instance == null) {
                    instance = new StatusAdRequester(HttpClientProvider.getInstance(), AdStore.getInstance());
                }
            }
        }
        return instance;
    }

    /** The policy's numbers by name (view_slot, view_media, …), or null when none could be had. */
    public Map<String, Integer> fetchPolicy() {
        String server = adStore.getPreferences().getString("ads_server_url", null);
        // With no server configured, nothing is requested, and the result is the same null as a
        // failure.
        if (server == null) {
            return null;
        }
        try {
            HttpResponse response = clients.getClient().sendRequest(server + "/status_ads/policy", "GET");
            // Any status other than 200, even another success code, gives null.
            if (response.statusCode != 200) {
                return null;
            }
            // The body must be a UTF-8 JSON object; a top-level array throws and gives null.
            JSONObject json = new JSONObject(new String(response.body, StandardCharsets.UTF_8));
            Map<String, Integer> policy = new HashMap<>();
            for (Iterator<String> names = json.keys(); names.hasNext(); ) {
                String name = names.next();
                // getInt throws on a non-numeric value, so one bad entry discards the whole
                // policy. Decimal values are truncated, for example 2.7 becomes 2.
                policy.put(name, json.getInt(name));
            }
            return policy;
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
