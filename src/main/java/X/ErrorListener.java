package X;

/** Receives the error of a payments request. */
public interface ErrorListener {
    /**
     * error's message may be null, since ErrorMapper copies it unchecked.
     */
    void onError(PaymentError error);
}
