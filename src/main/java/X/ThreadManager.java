package X;

/** The app's worker threads; the comment actions sheet is given it. */
public class ThreadManager {
}
