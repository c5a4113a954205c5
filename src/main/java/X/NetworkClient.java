package X;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

/** Opens the body of a request; an HTTP answer other than 2xx is an error. */
public class NetworkClient {
    public InputStream open(URLConnection connection) throws IOException {
        // Connections that are not HTTP have no status code and are read directly.
        if (connection instanceof HttpURLConnection) {
            // If the request has not been sent, this sends it. It throws IOException when no
            // answer arrives.
            int code = ((HttpURLConnection) connection).getResponseCode();
            // Only 200 to 299 pass. For example, 204 is read and 404 throws.
            if (code < 200 || code > 299) {
                ((HttpURLConnection) connection).disconnect();
                throw new IOException("HTTP " + code + " for " + connection.getURL());
            }
        }
        return connection.getInputStream();
    }
}
