package X;

/** TODO */
public class WindowHelper {
}
