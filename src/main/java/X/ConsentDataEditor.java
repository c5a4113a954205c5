package X;

/** Writes the stored age consent data: when it was written, the token, its type and its expiry (seconds). */
public class ConsentDataEditor {
    public long timestamp;
    public String token;
    /**
     * Integer, so null can mean no type set; timestamp and expiry default to zero instead.
     */
    public Integer tokenType;
    public long expiry;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenType(Integer tokenType) {
        this.tokenType = tokenType;
    }

    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }
}
