package X;

/** An error of a payments request as the payments screens show it: its type, code and message. */
public class PaymentError {
    public int errorType;
    public int errorCode;
    public String message;

    /**
     * message starts null and is set separately; until then toString prints "message=null".
     */
    public PaymentError(int errorType, int errorCode) {
        this.errorType = errorType;
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "PaymentError{type=" + errorType + ", code=" + errorCode + ", message=" + message + "}";
    }
}
