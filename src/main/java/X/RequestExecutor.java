package X;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends requests to the messaging server. The server can't be reached from this machine: each
 * request is recorded and answered at once with error 503 through its handler.
 */
public class RequestExecutor {
    /** A request's answer handler. */
    public interface Handler {
        void onError(int code);
    }

    /** The ids of the requests sent, in order. */
    public final List<String> sent = new CopyOnWriteArrayList<>();

    public void enqueue(Handler request, RemoveMemberConfig config, String requestId, int type, long timeoutMs) {
        // Recorded first, so the id is listed even if the handler throws.
        sent.add(requestId);
        // Answers on the caller's thread before enqueue returns, so handlers run during enqueue.
        request.onError(503);
    }
}
