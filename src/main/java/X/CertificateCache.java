package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The account-linking certificates this device holds, by key. */
public class CertificateCache {
    /**
     * Concurrent map, so threads need no outer lock. A null key or certificate throws
     * NullPointerException.
     */
    private final Map<String, Object> certificates = new ConcurrentHashMap<>();

    /** The certificate under key, or null. */
    public Object get(String key) {
        return certificates.get(key);
    }

    /** Keeps certificate under key. */
    public void put(String key, Object certificate) {
        certificates.put(key, certificate);
    }

    /** Drops the certificate under key, so that the next request fetches a fresh one. */
    public void evict(String key) {
        certificates.remove(key);
    }
}
