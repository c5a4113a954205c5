package app.payments.transactiondetails;

import com.lanvedor.ohai.HttpResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Sends plain HTTP requests (the status ads' asset and policy requests). */
public class HttpConnectionClient {
    /** Sends a request of the method (GET, HEAD) to the URL; the body is empty for HEAD. */
    public HttpResponse sendRequest(String url, String method) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            // The connect limit is 15 s and the read limit is 30 s, so a stalled server ends in an
            // IOException, not a hang.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // This call sends the request. It may throw, and the finally block below still
            // disconnects.
            int status = connection.getResponseCode();
            byte[] body = new byte[0];
            // The body is read only for successful responses other than HEAD. Statuses of 400 and
            // up return an empty body with their headers.
            if (!"HEAD".equals(method) && status < 400) {
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    // Reading stops at the end of the stream, which read() reports as -1.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    body = out.toByteArray();
                }
            }
            return new HttpResponse(status, connection.getHeaderFields(), body);
        } finally {
            connection.disconnect();
        }
    }
}
