package X;

/** Another of the program's names for {@link LazyValues}. */
public class LazyAccess extends LazyValues {

    public static Object getValue(kotlin.Lazy<?> lazy) {
        // Runs the lazy's initializer on the first read only.
        return lazy.getValue();
    }
}
