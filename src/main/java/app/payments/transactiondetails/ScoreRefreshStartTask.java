package app.payments.transactiondetails;

/** Tells the score observers, on the main thread, that a refresh has started. */
public final class ScoreRefreshStartTask implements Runnable {
    private final ObserverHub hub;

    public ScoreRefreshStartTask(ObserverHub hub) {
        this.hub = hub;
    }

    @Override
    public void run() {
        // Observers are told in list order. This runs on the main thread, so they may touch views.
        for (ScoreObserver observer : hub.observers) {
            observer.onScoresRefreshStarted();
        }
    }
}
