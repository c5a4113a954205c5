package X;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/** Builds the connection of a media download request. */
public class RequestFactory {
    public static final int TIMEOUT_MS = 30000;

    /** A connection to {@code url} that asks for {@code mimeType}. */
    public URLConnection create(String url, String mimeType) throws IOException {
        // openConnection does not connect yet, so the timeouts and headers below take effect.
        URLConnection connection = new URL(url).openConnection();
        // 30000 ms is 30 seconds, both for connecting and for waiting on data.
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        if (mimeType != null) {
            connection.setRequestProperty("Accept", mimeType);
        }
        return connection;
    }
}
