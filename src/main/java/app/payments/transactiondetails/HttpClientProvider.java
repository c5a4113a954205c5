/*
 * Creates one provider per process on first use, with double-checked locking, so every caller
 * shares the same HttpConnectionClient.
 */
package app.payments.transactiondetails;

/** Hands out the HTTP client the status ads use. */
public class HttpClientProvider {
    /**
     * volatile makes the fully built instance visible to threads that read it outside the lock.
     */
    private static volatile HttpClientProvider instance;

    private final HttpConnectionClient client = new HttpConnectionClient();

    public static HttpClientProvider getInstance() {
        if (instance == null) {
            synchronized (HttpClientProvider.class) {
                if (instance == null) {
                    instance = new HttpClientProvider();
                }
            }
        }
        return instance;
    }

    public HttpConnectionClient getClient() {
        return client;
    }
}
