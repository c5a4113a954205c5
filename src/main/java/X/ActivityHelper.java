package X;

/** TODO */
public class ActivityHelper {
}
