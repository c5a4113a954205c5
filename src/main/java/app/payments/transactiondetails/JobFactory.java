package app.payments.transactiondetails;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the media lists' loading jobs, one at a time, off the main thread. */
public class JobFactory {
    private static final JobFactory INSTANCE = new JobFactory();

    /**
     * A single thread runs jobs in the order they were submitted, never two at once.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static JobFactory getInstance() {
        return INSTANCE;
    }
}
