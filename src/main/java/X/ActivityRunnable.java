package X;

/** TODO */
public class ActivityRunnable {
}
