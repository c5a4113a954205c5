package X;

/**
 * How a save of a setting turned out: status 0 is a failure (with errorCode), 1 a save, 3 and 4
 * a finished refresh.
 */
public class SaveResult {
    public final Integer status;
    public final Number errorCode;

    /**
     * Either may be null; errorCode is only meaningful for status 0.
     */
    public SaveResult(Integer status, Number errorCode) {
        this.status = status;
        this.errorCode = errorCode;
    }
}
