package X;

import com.lanvedor.ohai.HttpResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends the app's relayed (OHAI) HTTP requests on a background thread and hands each response to
 * its callback. The system property {@code ohai.base.url} (e.g. http://127.0.0.1:8080) points the
 * requests at another server, such as a local stand-in.
 */
public class OhaiHttpClient {
    /**
     * Unbounded pool: each concurrent request gets a thread, and idle threads are reused or end
     * after a minute.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * POSTs body to url with headers through cdn; trafficTag marks the request's origin for traffic
     * accounting. The callback gets the response, or a failure when the request could not be made.
     */
    public void send(OhaiCdn cdn, String url, Map<?, ?> headers, ContinuationResponseCallback callback, byte[] body, int trafficTag) {
        // The callback runs on a pool thread, not the main thread.
        executor.execute(() -> {
            try {
                callback.onResponse(post(rebase(url), headers, body));
            } catch (Exception e) {
                // Any exception reaches onFailure, including a bad URL or a null body. An HTTP
                // error status does not.
                callback.onFailure(e);
            }
        });
    }

    private static String rebase(String url) {
        // Read on every request, so setting the property affects the next send.
        String base = System.getProperty("ohai.base.url");
        if (base == null || base.isEmpty()) {
            return url;
        }
        int pathStart = url.indexOf('/', url.indexOf("://") + 3);
        return base + (pathStart >= 0 ? url.substring(pathStart) : "");
    }

    private static HttpResponse post(String url, Map<?, ?> headers, byte[] body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            // Needed before getOutputStream, or writing the body fails.
            connection.setDoOutput(true);
            for (Map.Entry<?, ?> header : headers.entrySet()) {
                // Null keys or values become the text "null". A later header of the same name
                // replaces the earlier one.
                connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            // Status 400 or more reads the error stream. That stream may be null, which leaves the
            // response body null.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] responseBody = null;
            if (in != null) {
                try (InputStream stream = in) {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    byte[] chunk = new byte[8192];
                    int read;
                    while ((read = stream.read(chunk)) != -1) {
                        buffer.write(chunk, 0, read);
                    }
                    responseBody = buffer.toByteArray();
                }
            }
            return new HttpResponse(status, connection.getHeaderFields(), responseBody);
        } finally {
            // Runs even when writing or reading fails, so the connection is always released.
            connection.disconnect();
        }
    }
}
