package app.payments.transactiondetails;

/** A task posted to a handler that refreshes something when it runs. */
public abstract class RunnableTask implements Runnable {
    @Override
    public final void run() {
        refresh();
    }

    public abstract void refresh();
}
