package app.payments.transactiondetails;

/** Delivers the start of payments to the state's listeners, on the main thread. */
public final class PaymentsInitRunnable implements Runnable {
    private final PaymentsState state;

    public PaymentsInitRunnable(PaymentsState state) {
        this.state = state;
    }

    @Override
    public void run() {
        // true means started. Post this to the main thread, e.g. through MainThreadHandler.
        state.deliver(true);
    }
}
