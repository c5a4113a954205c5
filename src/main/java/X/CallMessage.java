package X;

import app.payments.transactiondetails.PaymentMessage;
import app.payments.transactiondetails.PaymentTransactionKey;

/** The call-log entry of a voice or video call shown in a chat. */
public class CallMessage extends PaymentMessage {
    /** The kind of call (one-to-one, group, scheduled, …). */
    public int callType;
    /**
     * True for a video call, false for a voice call.
     */
    public boolean videoCall;

    /**
     * Both call fields start unset: callType is 0 and videoCall is false until assigned.
     */
    public CallMessage(PaymentTransactionKey key, long timestamp) {
        super(key, timestamp);
    }

    public int getCallType() {
        return callType;
    }

    public boolean isVideoCall() {
        return videoCall;
    }
}
