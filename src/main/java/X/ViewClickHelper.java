package X;

/** TODO */
public class ViewClickHelper {
}
