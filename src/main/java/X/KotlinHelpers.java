package X;

import java.util.ArrayList;
import kotlin.NoWhenBranchMatchedException;

/** Kotlin runtime checks under another of the program's names (see {@link Intrinsics}), and a few more. */
public class KotlinHelpers extends Intrinsics {

    /** What an exhaustive {@code when} throws when no branch matched. */
    public static NoWhenBranchMatchedException noWhenBranchMatched() {
        // Returned rather than thrown, so the caller writes "throw noWhenBranchMatched()".
        return new NoWhenBranchMatchedException();
    }

    public static void checkParameter(Object value, int index) {
        checkParameterNotNull(value, index);
    }

    /** The text of {@code value}. */
    public static String asString(Object value) {
        // null gives the text "null", never a null result.
        return String.valueOf(value);
    }

    public static ArrayList newArrayListWithCapacity(int capacity) {
        // The capacity only presizes the list, which starts empty. A negative capacity throws
        // IllegalArgumentException.
        return new ArrayList(capacity);
    }
}
