package X;

/** TODO */
public class LazyUtils {
}
