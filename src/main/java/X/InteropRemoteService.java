package X;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import kotlinx.coroutines.Dispatchers;

/** The interop server's block list endpoint: blocks and unblocks users of other networks. */
public class InteropRemoteService {
    /**
     * Applied separately to connecting and to reading, so a stalled request can take about 30 s
     * before it fails.
     */
    static final int TIMEOUT_MS = 15000;

    /** The server's address, e.g. http://127.0.0.1:8080 for the local stand-in. */
    private final String baseUrl;

    public InteropRemoteService(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Sends {@code action} ("block" or "unblock") for {@code jid} on the IO dispatcher; returns
     * Unit, or the suspension marker. A failed request throws.
     */
    public static Object updateRemoteBlockStatus(InteropRemoteService service, Jid jid, String action, kotlin.coroutines.Continuation continuation) {
        // HttpURLConnection blocks, so the request runs on the IO dispatcher, not the caller's.
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, c) -> service.post(jid, action), continuation);
    }

    private kotlin.Unit post(Jid jid, String action) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "/interop/block_list").openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Form-encoded in UTF-8, e.g. URLEncoder turns "a b@c" into "a+b%40c".
            byte[] body = ("jid=" + URLEncoder.encode(jid.getRawString(), "UTF-8") + "&action=" + URLEncoder.encode(action, "UTF-8"))
                    .getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            // getResponseCode sends the request and waits for the status; the response body is
            // never read.
            int code = connection.getResponseCode();
            connection.disconnect();
            // Any 2xx passes: 200 and 204 succeed, 404 and 500 throw.
            if (code / 100 != 2) {
                throw new IOException("interop " + action + " failed: HTTP " + code);
            }
            return kotlin.Unit.INSTANCE;
        } catch (IOException e) {
            // Function2 can't throw checked exceptions, so the IOException is wrapped; it reaches
            // the suspended caller through withContext.
            throw new IllegalStateException(e);
        }
    }
}
