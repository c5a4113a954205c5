package X;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and property checks (Intrinsics) under the names the program calls them by; the
 * other check classes extend this one. They throw the exceptions Kotlin would.
 */
public class NullChecks {
    /**
     * Protected so the other check classes can extend it.
     */
    protected NullChecks() {}

    /** Throws Kotlin's NullPointerException for a null non-null parameter, numbered by position. */
    public static void checkNotNullParameter(Object value, int index) {
        if (value == null) {
            // The index is only reported, never checked. A wrong index misleads the message but
            // does not change the outcome.
            throw new NullPointerException("Parameter specified as non-null is null: parameter #" + index);
        }
    }

    public static void checkParameter(Object value, int index) { checkNotNullParameter(value, index); }
    public static void checkParameterNotNull(Object value, int index) { checkNotNullParameter(value, index); }
    /** Checks the parameters first (at index) and second, which must not be null. */
    public static void checkNotNull(Object first, int index, Object second) {
        checkNotNullParameter(first, index);
        // The second parameter is reported as index + 1, e.g. index 2 reports #2 and #3.
        checkNotNullParameter(second, index + 1);
    }

    public static void checkNotNull(Object value, int index) { checkNotNullParameter(value, index); }
    public static void requireNonNullArg(Object value, int index) { checkNotNullParameter(value, index); }
    public static void requireNotNull(Object value, int index) { checkNotNullParameter(value, index); }

    /** Throws a NullPointerException if the value is null (Kotlin's !!); else returns it. */
    public static <T> T checkNotNull(T value) {
        // Intrinsics.checkNotNull throws java.lang.NullPointerException when value is null.
        Intrinsics.checkNotNull(value);
        return value;
    }

    /**
     * These one-argument forms all end in checkNotNull(T) and throw the same way.
     */
    public static void requireNotNull(Object value) { checkNotNull(value); }
    public static void checkNotNullValue(Object value) { checkNotNull(value); }
    public static void checkNotNullResult(Object value) { checkNotNull(value); }
    public static void checkString(Object value) { checkNotNull(value); }
    public static void checkValue(Object value) { checkNotNull(value); }

    /** Throws Kotlin's NullPointerException when a platform call returned null. */
    public static void checkNotNullExpressionValue(Object value) {
        if (value == null) {
            throw new NullPointerException("Expression value must not be null");
        }
    }

    /** Checks two non-null parameters at once. */
    public static void checkBothNotNull(Object first, Object second) {
        // Always numbered 0 and 1, whatever the parameters' real positions.
        checkNotNullParameter(first, 0);
        checkNotNullParameter(second, 1);
    }

    public static void checkNotNull(Object first, Object second) { checkBothNotNull(first, second); }
    public static void checkParameters(Object first, Object second) { checkBothNotNull(first, second); }
    public static void checkParametersNotNull(Object first, Object second) { checkBothNotNull(first, second); }
    public static void checkNotNullParameters(Object first, Object second) { checkBothNotNull(first, second); }

    /** Checks two non-null parameters and answers true when both pass. */
    public static boolean checkBoth(Object first, Object second) {
        // Never answers false: a null argument throws before the return.
        checkBothNotNull(first, second);
        return true;
    }

    /**
     * The value of a lazy dependency: a kotlin.Lazy's value or a provider's instance, whichever
     * the holder is.
     */
    public static Object lazyGet(Object holder) {
        // Lazy is tested first, so an object that is both a Lazy and a Provider is read as a Lazy.
        if (holder instanceof kotlin.Lazy) {
            return ((kotlin.Lazy<?>) holder).getValue();
        }
        if (holder instanceof Provider) {
            return ((Provider<?>) holder).get();
        }
        // A null holder also lands here, since instanceof is false for null.
        throw new IllegalArgumentException("Not a lazy value: " + holder);
    }

    /** The value of a lazy dependency, which must not be null. */
    public static Object getNotNull(Object holder) {
        Object value = lazyGet(holder);
        checkNotNull(value);
        return value;
    }

    public static Object getChecked(Object holder) { return getNotNull(holder); }
    public static Object getLazy(Object holder) { return getNotNull(holder); }
    public static Object getValue(Object holder) { return getNotNull(holder); }
    public static Object getNonNull(Object holder) { return getNotNull(holder); }
    public static Object getSafe(Object holder) { return getNotNull(holder); }
    /**
     * Unlike the getters above, this method and lazyValue pass a null value through.
     */
    public static Object getLazyValue(Object holder) { return lazyGet(holder); }
    @SuppressWarnings("unchecked")
    public static <T> T lazyValue(Object holder) { return (T) lazyGet(holder); }

    public static void checkNotNullValues(Object first, Object second) { checkBothNotNull(first, second); }
    public static void checkNotNullParam(Object value, int index) { checkNotNullParameter(value, index); }

    /** Throws Kotlin's UninitializedPropertyAccessException for a lateinit property. */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) { throwUninitializedPropertyAccessException(propertyName); }
    public static void throwUninitializedProperty(String propertyName) { throwUninitializedPropertyAccessException(propertyName); }

    /** Kotlin's == on two possibly null values. */
    public static boolean areEqual(Object first, Object second) {
        // True when both are null. Otherwise first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    /** Throws IllegalArgumentException when the condition is false. */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            // The exception carries no message.
            throw new IllegalArgumentException();
        }
    }

    /** Throws IllegalStateException when the condition is false. */
    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /** Throws when an expression's value that the caller relies on is null. */
    public static void checkNotNullExpression(Object value) {
        checkNotNullExpressionValue(value);
    }

    /** Checks that both arguments are present. */
    public static void checkNotNullArgs(Object first, Object second) {
        checkBothNotNull(first, second);
    }

    /** The array, which must not be null. */
    public static <T> T[] requireNonNull(T[] array) {
        // Both overloads throw NullPointerException with no message. The array form is chosen at
        // compile time for arrays.
        return java.util.Objects.requireNonNull(array);
    }

    /** The value; fails with a NullPointerException when it is null. */
    public static <T> T requireNonNull(T value) {
        return java.util.Objects.requireNonNull(value);
    }
}
