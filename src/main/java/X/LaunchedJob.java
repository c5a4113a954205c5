package X;

/** A coroutine just launched by the program, as the launcher hands it back (cancel it or join it). */
public class LaunchedJob extends Job {
    public LaunchedJob(kotlinx.coroutines.Job job) {
        // Hands the kotlinx job to the Job base type.
        super(job);
    }
}
