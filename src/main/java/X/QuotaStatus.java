package X;

/** Why the last broadcast quota fetch failed (the cached quota is then used). */
public final class QuotaStatus {
    /**
     * Every value here is a failure reason, including 0.
     */
    public static final Integer INVALID_RESPONSE = 0;
    public static final Integer ERROR_TYPE_1 = 1;
    public static final Integer ERROR_TYPE_2 = 2;
    public static final Integer ERROR_TYPE_3 = 3;
    public static final Integer ERROR_TYPE_4 = 4;
    public static final Integer ERROR_TYPE_5 = 5;
    public static final Integer DEFAULT_ERROR = 6;

    /**
     * Constants only. The private constructor prevents instances.
     */
    private QuotaStatus() {
    }
}
