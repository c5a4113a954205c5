package X;

/** TODO */
public class LayoutModeUtils {
}
