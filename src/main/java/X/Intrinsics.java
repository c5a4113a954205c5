package X;

import android.content.Context;
import java.util.Collections;
import java.util.List;

/**
 * Kotlin's null and equality checks as the compiled code calls them (kotlin.jvm.internal.Intrinsics);
 * the parameter checks name the parameter by its index.
 */
public class Intrinsics {

    /** Throws NullPointerException if the non-null parameter number {@code index} is null. */
    public static void checkParameterNotNull(Object value, int index) {
        if (value == null) {
            // The index is shown as the parameter number, e.g. index 2 reads "parameter #2".
            throw new NullPointerException("Parameter specified as non-null is null: parameter #" + index);
        }
    }

    public static void checkNotNullParameter(Object value, int index) {
        // Same check and message as checkParameterNotNull.
        checkParameterNotNull(value, index);
    }

    /** Checks the first two non-null parameters (#0 and #1). */
    public static void checkNotNullParameters(Object first, Object second) {
        checkParameterNotNull(first, 0);
        checkParameterNotNull(second, 1);
    }

    /** Checks parameter #0 and parameter #index; returns the number of the parameter after them. */
    public static int checkNotNullParametersIndexed(Object first, Object second, int index) {
        checkParameterNotNull(first, 0);
        checkParameterNotNull(second, index);
        // E.g. index 2 checks #0 and #2 and returns 3. With index 0, the second value is also
        // reported as #0.
        return index + 1;
    }

    public static void checkNotNullArg(Object value, int index) {
        // Same check and message as checkParameterNotNull.
        checkParameterNotNull(value, index);
    }

    /** Checks the parameters first (at index) and second, which must not be null. */
    public static void A0R(Object first, int index, Object second) {
        // E.g. index 3 checks #3, then #4; the first null found is the one reported.
        checkParameterNotNull(first, index);
        checkParameterNotNull(second, index + 1);
    }

    public static void A0Q(Object value, int index) {
        // Same check and message as checkParameterNotNull.
        checkParameterNotNull(value, index);
    }

    public static void checkNotNull(Object value, int index) {
        checkParameterNotNull(value, index);
    }

    /** Throws NullPointerException if {@code value} is null. */
    public static void checkNotNull(Object value) {
        // Unlike the checks above, this exception names no parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** Returns {@code value}, throwing NullPointerException if it is null. */
    public static <T> T nonNull(T value) {
        checkNotNull(value);
        return value;
    }

    public static void checkNotNullResult(Object value) {
        checkNotNull(value);
    }

    /** Throws NullPointerException if either value is null. */
    public static void A0S(Object first, Object second) {
        checkNotNull(first);
        checkNotNull(second);
    }

    public static void A0L(Object value) {
        checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value) {
        checkNotNull(value);
    }

    /** Throws UninitializedPropertyAccessException for the lateinit property {@code name}. */
    public static void throwUninitializedPropertyAccessException(String name) {
        // Always throws; callers never get past it.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitializedProperty(String name) {
        // Always throws, like throwUninitializedPropertyAccessException.
        throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitialized(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static void A0b(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    /** Null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; one null against a value is not.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** The string resource {@code id} of {@code context}. */
    public static String getString(Context context, int id) {
        // An unknown id throws Resources.NotFoundException.
        return context.getString(id);
    }

    /** An immutable list holding just {@code element}. */
    public static List singletonList(Object element) {
        // Adding, removing or setting throws; a null element is allowed.
        return Collections.singletonList(element);
    }

    /** The value of the lazy, made on first use. */
    public static Object getLazyValue(LazyProvider lazy) {
        return lazy.getValue();
    }

    /** Checks two parameters that must not be null (#0 and #1 of the caller's). */
    public static void A0T(Object first, Object second) {
        // Same as checkNotNullParameters: the values are reported as #0 and #1.
        checkNotNullParameters(first, second);
    }

    /** Throws a NullPointerException when either value is null. */
    public static void checkNotNullPair(Object first, Object second) {
        if (first == null || second == null) {
            // Unlike the parameter checks, the message doesn't say which value was null.
            throw new NullPointerException("a non-null value was null");
        }
    }

    /** Fails when either argument is null; false otherwise (what the rows it checks take as focusable). */
    public static boolean checkNotNullArgs(Object first, Object second) {
        if (first == null || second == null) {
            throw new NullPointerException("Parameter specified as non-null is null");
        }
        // When it returns, it always returns false.
        return false;
    }

    /** Fails when the value is null. */
    public static void checkNotNullValue(Object value) {
        if (value == null) {
            throw new NullPointerException("Value specified as non-null is null");
        }
    }

    /** The value; fails when it is null. */
    public static <T> T requireNotNull(T value) {
        if (value == null) {
            // IllegalArgumentException, not NullPointerException, as Kotlin's requireNotNull
            // throws.
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    /** The dispatcher that scope's coroutines run on (the interceptor of its context). */
    public static Object unwrapScope(kotlinx.coroutines.CoroutineScope scope) {
        // Null when the scope's context holds no interceptor.
        return scope.getCoroutineContext().get(kotlin.coroutines.ContinuationInterceptor.Key);
    }

    /** An immutable list holding just {@code element} (Kotlin's listOf(element)). */
    public static <T> java.util.List<T> listOf(T element) {
        // Same as singletonList, but typed.
        return java.util.Collections.singletonList(element);
    }
}
