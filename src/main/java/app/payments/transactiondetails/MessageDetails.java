package app.payments.transactiondetails;

import X.MediaType;

import java.net.URL;

/** One media transfer's details: what, where, how it went and how long each step took. */
public class MessageDetails {
    public MediaType mediaType;
    public boolean isStreaming;
    public Long bytesTransferred;
    public Integer networkType;
    public Integer routeType;
    public Integer ipFamily;
    public URL url;
    /** The media's size in bytes (0 when unknown). */
    public long totalBytes;
    /**
     * Boxed: null until set. createdAt is a plain long and reads 0 when unset.
     */
    public Long startedAt;
    public long createdAt;
    public Long requestDuration;
    /** 0 running, 1 done, 2 failed; guarded by this object. */
    public int state;
    public Integer errorCode;
    public Long queueTime;
    public Long uploadDuration;
    public Long downloadDuration;
    /** Why it failed; null when it did not. */
    public Throwable failure;
    public Integer statusCode;
    public Integer serverCode;
    public String serverMessage;
    /** The part done, 0 to 1. */
    public float progress;
    public String debugUrl;
    public String debugInfo;
    /** The estimated bandwidth; null or -1 when unknown. */
    public Float bandwidth;

    /**
     * 0 means unknown, so check for it before dividing, e.g. when working out progress.
     */
    public long getTotalBytes() {
        return totalBytes;
    }

    /**
     * Null when no status code was recorded.
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    /**
     * A fraction, not a percentage: 0.5 means half done.
     */
    public float getProgress() {
        return progress;
    }
}
