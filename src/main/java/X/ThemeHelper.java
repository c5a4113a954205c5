package X;

/** The screens' theme lookups; the comment actions sheet is given it. */
public class ThemeHelper {
}
