package X;

/** Reads the value of a Kotlin lazy (made on first use). */
public class LazyValues {

    public static Object A00(kotlin.Lazy<?> lazy) {
        return lazy.getValue();
    }

    public static Object get(kotlin.Lazy<?> lazy) {
        return lazy.getValue();
    }

    /** The int value of a Kotlin lazy. */
    public static int intValue(kotlin.Lazy<?> lazy) {
        // The value must be a Number. A Long or Double is cut to an int, so 3.9 gives 3.
        return ((Number) lazy.getValue()).intValue();
    }
}
