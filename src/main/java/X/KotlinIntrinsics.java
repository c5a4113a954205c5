package X;

/** Kotlin's parameter and property checks under the name the media composer's files use. */
public class KotlinIntrinsics extends Intrinsics {

    /** A list holding the one item. */
    public static <T> java.util.List<T> listOf(T item) {
        // The list has a fixed size; set and add throw UnsupportedOperationException.
        return java.util.Collections.singletonList(item);
    }
}
