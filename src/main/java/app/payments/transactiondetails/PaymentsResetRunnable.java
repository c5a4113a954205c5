package app.payments.transactiondetails;

/** Delivers the stop (reset) of payments to the state's listeners, on the main thread. */
public final class PaymentsResetRunnable implements Runnable {
    private final PaymentsState state;

    public PaymentsResetRunnable(PaymentsState state) {
        this.state = state;
    }

    @Override
    public void run() {
        // false means stopped. When posted through the same handler as the start, the two arrive
        // in posting order.
        state.deliver(false);
    }
}
