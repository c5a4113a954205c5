package X;

/** Reads the value of a Kotlin lazy (made on first use). */
public class LazyValues {

    public static Object get(kotlin.Lazy<?> lazy) {
        return lazy.getValue();
    }
}
