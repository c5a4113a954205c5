package X;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** Grab bag of shared helpers: coroutine state errors, boxing, lists, sets and string building. */
public final class CollectionUtils {
    /** The message Kotlin's coroutine state machines throw when resumed in an impossible state. */
    public static final String RESUME_BEFORE_INVOKE = "call to 'resume' before 'invoke' with coroutine";

    private CollectionUtils() {}

    /** The error a coroutine state machine throws for a label it does not know. */
    public static IllegalStateException resumeBeforeInvoke() {
        return new IllegalStateException(RESUME_BEFORE_INVOKE);
    }

    /**
     * Each alias below builds a new exception through resumeBeforeInvoke. Every caller gets the
     * same message and its own stack trace, and no instance is shared.
     */
    public static IllegalStateException createIllegalStateException() { return resumeBeforeInvoke(); }
    public static IllegalStateException illegalState() { return resumeBeforeInvoke(); }
    public static IllegalStateException illegalCoroutineState() { return resumeBeforeInvoke(); }
    public static IllegalStateException newIllegalStateException() { return resumeBeforeInvoke(); }
    public static IllegalStateException illegalResumeState() { return resumeBeforeInvoke(); }
    public static IllegalStateException createIllegalState() { return resumeBeforeInvoke(); }
    public static IllegalStateException illegalStateException() { return resumeBeforeInvoke(); }
    public static IllegalStateException A0i() { return resumeBeforeInvoke(); }
    public static IllegalStateException illegalResumeException() { return resumeBeforeInvoke(); }
    public static IllegalStateException resumeBeforeInvokeException() { return resumeBeforeInvoke(); }
    public static IllegalStateException illegalResume() { return resumeBeforeInvoke(); }
    public static IllegalStateException resumeError() { return resumeBeforeInvoke(); }
    public static IllegalStateException unreachable() { return resumeBeforeInvoke(); }
    public static IllegalStateException coroutineStateException() { return resumeBeforeInvoke(); }
    public static IllegalStateException invalidLabelException() { return resumeBeforeInvoke(); }
    public static IllegalStateException unexpectedLabelException() { return resumeBeforeInvoke(); }
    public static IllegalStateException unexpectedStateException() { return resumeBeforeInvoke(); }
    public static IllegalStateException illegalCallToResume() { return resumeBeforeInvoke(); }
    public static IllegalStateException invalidCoroutineState() { return resumeBeforeInvoke(); }
    public static IllegalStateException newIllegalState() { return resumeBeforeInvoke(); }
    public static IllegalStateException invalidStateException() { return resumeBeforeInvoke(); }
    public static IllegalStateException createError() { return resumeBeforeInvoke(); }
    public static IllegalStateException unexpectedState() { return resumeBeforeInvoke(); }
    public static IllegalStateException throwIllegalState() { return resumeBeforeInvoke(); }
    public static IllegalStateException newUnexpectedStateException() { return resumeBeforeInvoke(); }
    public static IllegalStateException resumeStateError() { return resumeBeforeInvoke(); }
    public static IllegalStateException callToResumeBeforeInvoke() { return resumeBeforeInvoke(); }
    public static IllegalStateException createException() { return resumeBeforeInvoke(); }

    /** An IllegalStateException with the given message (Kotlin's error()/check failure). */
    public static IllegalStateException createIllegalStateException(String message) {
        return new IllegalStateException(message);
    }

    /**
     * This method and the next two do the same as createIllegalStateException(message). A null
     * message is kept as null.
     */
    public static IllegalStateException newIllegalStateException(String message) {
        return new IllegalStateException(message);
    }

    public static IllegalStateException stateException(String message) {
        return new IllegalStateException(message);
    }

    public static IllegalStateException exceptionOf(String message) {
        return new IllegalStateException(message);
    }

    /** Thrown by an exhaustive when that matched no branch. */
    public static NoWhenBranchMatchedException noWhenBranchMatched() {
        // A new instance on every call.
        return new NoWhenBranchMatchedException();
    }

    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<>();
    }

    /**
     * Same as newArrayList: default capacity, growing as items are added.
     */
    public static <T> ArrayList<T> A12() {
        return new ArrayList<>();
    }

    /**
     * Same as newArrayList, typed as a List.
     */
    public static <T> List<T> newList() {
        return new ArrayList<>();
    }

    /** A new list sized for the given collection (the start of a map/filter). */
    public static <T> ArrayList<T> newSizedArrayList(Collection<?> source) {
        // The size sets capacity only, so the list is empty. A null source throws
        // NullPointerException.
        return new ArrayList<>(source.size());
    }

    /** A new list sized for the given collection, to be filled from it. */
    public static <T> ArrayList<T> newListFor(Collection<?> source) {
        // Same as newSizedArrayList.
        return new ArrayList<>(source.size());
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    public static StringBuilder newBuilder() {
        return new StringBuilder();
    }

    /**
     * Same as newStringBuilder.
     */
    public static StringBuilder A0y() {
        return new StringBuilder();
    }

    /** The builder log lines are started with. */
    public static StringBuilder getTag() {
        // A fresh, empty builder on each call. Nothing is prefilled.
        return new StringBuilder();
    }

    public static StringBuilder stringBuilderOf(String start) {
        return new StringBuilder(start);
    }

    /** The file name without its last extension, in a builder so that a new one can follow. */
    public static StringBuilder stripExtension(String fileName) {
        // Only the last dot counts, so "a.tar.gz" gives "a.tar". A name with no dot (-1), or with
        // a leading dot only (0, as in ".nomedia"), comes back whole.
        int dot = fileName.lastIndexOf('.');
        return new StringBuilder(dot > 0 ? fileName.substring(0, dot) : fileName);
    }

    /** Appends text to the builder and returns the whole string. */
    public static String concat(String text, StringBuilder builder) {
        // This changes the builder, and the text stays in it after the call.
        return builder.append(text).toString();
    }

    /** Appends text then value to the builder and returns the whole string. */
    public static String concat(String text, Object value, StringBuilder builder) {
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }

    /** Appends text then value to the builder and returns the whole string. */
    public static String A0r(Object value, String text, StringBuilder builder) {
        // The value comes first in the parameters, yet the text is appended before it.
        return concat(text, value, builder);
    }

    public static String appendAndBuild(String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    /** Joins the builder's start, the authority and the path (e.g. content://authority/path). */
    public static String joinArgs(String authority, String path, StringBuilder builder) {
        return builder.append(authority).append(path).toString();
    }

    public static boolean toBoolean(Object value) {
        // A non-Boolean throws ClassCastException and null throws NullPointerException. isTrue
        // below answers false for both instead.
        return ((Boolean) value).booleanValue();
    }

    public static boolean isTrue(Object value) {
        return Boolean.TRUE.equals(value);
    }

    public static boolean asBoolean(Object value) {
        // Same as toBoolean(Object), and so are unboxBoolean, unbox and A1Y.
        return ((Boolean) value).booleanValue();
    }

    public static boolean unboxBoolean(Object value) {
        return ((Boolean) value).booleanValue();
    }

    public static boolean unbox(Object value) {
        return ((Boolean) value).booleanValue();
    }

    /** A channel iterator's boxed hasNext result. */
    public static boolean A1Y(Object hasNext) {
        return ((Boolean) hasNext).booleanValue();
    }

    public static int toInt(Object value) {
        // Any Number is narrowed by intValue, so 3.9 gives 3. Null throws NullPointerException.
        return ((Number) value).intValue();
    }

    public static Boolean booleanTrue() {
        return Boolean.TRUE;
    }

    public static boolean toBoolean(int value) {
        // Any non-zero value is true, negatives included.
        return value != 0;
    }

    public static boolean isNonZero(int value) {
        return value != 0;
    }

    /** Whether a compareTo-style sign is positive. */
    public static boolean isPositive(int sign) {
        // Zero, meaning equal, is not positive.
        return sign > 0;
    }

    /** Whether a compareTo-style sign is non-zero. */
    public static boolean signToFlag(int sign) {
        return sign != 0;
    }

    /** Whether a length is non-zero, boxed for a suspend lambda's result. */
    public static Boolean hasLength(int length) {
        // A negative length also gives false. valueOf hands back the shared TRUE or FALSE.
        return Boolean.valueOf(length > 0);
    }

    /** Whether a fetched value holds anything: true, a non-empty collection or text, or non-null. */
    public static boolean hasContent(Object value) {
        // The Boolean check comes first so that FALSE counts as empty instead of as a non-null
        // value.
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // A Map is not a Collection, so an empty map passes this check and counts as content.
        if (value instanceof Collection) {
            return !((Collection<?>) value).isEmpty();
        }
        if (value instanceof CharSequence) {
            // Only length counts, so whitespace such as " " is content.
            return ((CharSequence) value).length() != 0;
        }
        return value != null;
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !list.isEmpty();
    }

    /** The value an event flow emits when it carries no data (the program's Unit). */
    public static Object emptyValue() {
        // This Unit is the one of this package, not kotlin.Unit, which the collectors return.
        return Unit.INSTANCE;
    }

    /** The index of a state that has not been set yet. */
    public static Integer defaultIndex() {
        // Null stands for "not set". Unboxing it to int throws NullPointerException.
        return null;
    }

    public static int lastIndex(List<?> list) {
        // -1 for an empty list.
        return list.size() - 1;
    }

    public static int hashCodeOf(List<?> list) {
        // A null list hashes to 0.
        return list == null ? 0 : list.hashCode();
    }

    /** Folds a long into a running hash as Kotlin's data classes do. */
    public static int addLongHash(long value, int hash) {
        // This only adds the long's hash, and any multiply by 31 is the caller's. For example,
        // hash 31 and value 5 give 36.
        return hash + Long.hashCode(value);
    }

    /** A format-argument array holding one value. */
    public static Object[] newArray(Object value, int size) {
        // size must be at least 1 or the store throws ArrayIndexOutOfBoundsException. The other
        // slots stay null for the caller to fill.
        Object[] array = new Object[size];
        array[0] = value;
        return array;
    }

    public static void putIntFirst(Object[] args, int value) {
        // args needs at least one slot.
        args[0] = Integer.valueOf(value);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        // Kotlin keeps the first of equal items in first-seen order. The result is read-only.
        return CollectionsKt.toSet(items);
    }

    public static <T> Set<T> toMutableSet(Iterable<? extends T> items) {
        // Same order as toSet, but the set can be changed.
        return CollectionsKt.toMutableSet(items);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        // A new list, so later changes to items do not show in it.
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> take(List<? extends T> list, int count) {
        // A negative count throws IllegalArgumentException, and a count past the size gives the
        // whole list.
        return CollectionsKt.take(list, count);
    }

    /** The dispatcher background work runs on. */
    public static CoroutineContext backgroundContext() {
        // Blocking I/O work goes here, not onto the main thread.
        return Dispatchers.getIO();
    }

    /** The fallback text: empty. */
    public static String defaultEmpty() {
        return "";
    }

    public static int intValue(Object value) {
        // Same as toInt(Object).
        return ((Number) value).intValue();
    }

    public static float toFloat(Object value) {
        // A long or double may lose precision here.
        return ((Number) value).floatValue();
    }

    /** Kotlin's == on two boxed codes. */
    public static boolean A1Z(Object first, Object second) {
        // Null-safe equals, where two nulls are equal. An Integer and a Long with the same number
        // are not equal.
        return java.util.Objects.equals(first, second);
    }

    /** Closes a data class's toString: appends ")" and returns the text. */
    public static String closeAndToString(StringBuilder builder) {
        return builder.append(')').toString();
    }

    public static String appendAndGet(String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    /** Appends the text then the value and returns the line. */
    public static String buildMessage(Object value, String text, StringBuilder builder) {
        // Same order as A0r: the value comes first in the parameters but is appended after the
        // text.
        return builder.append(text).append(value).toString();
    }

    public static IllegalStateException exceptionWithMessage(String message) {
        return new IllegalStateException(message);
    }

    public static IllegalStateException callToResumeError() {
        // Same as resumeBeforeInvoke.
        return resumeBeforeInvoke();
    }

    /** Whether a suspend call's result is the suspended marker. */
    public static Object suspendResult(Object result) {
        // The result as it is: the suspension marker or the value, for the caller to compare.
        return result;
    }

    public static boolean contains(Collection<?> items, Object item) {
        return items.contains(item);
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    public static boolean isNonEmpty(int length) {
        return length != 0;
    }

    /** Kotlin's require failure. */
    public static IllegalArgumentException illegalArgument(String message) {
        return new IllegalArgumentException(message);
    }

    /** A fresh builder for a log line. */
    public static StringBuilder emptyArray() {
        return new StringBuilder();
    }

    public static boolean hasItems(Collection<?> items) {
        return !items.isEmpty();
    }

    /** Whether the two ints are equal. */
    public static boolean isEqual(int a, int b) {
        return a == b;
    }

    /** Whether the two ints are equal. */
    public static boolean intEquals(int first, int second) {
        return first == second;
    }

    /** Whether bit {@code bit} (0 the lowest) of {@code flags} is set. */
    public static boolean hasFlag(int flags, int bit) {
        // Java uses only the low 5 bits of the shift, so bit 32 reads bit 0. For example, flags 6
        // (binary 110) has bit 1 set and bit 0 clear.
        return ((flags >> bit) & 1) != 0;
    }

    /** A new, empty, mutable list to collect the list's kind of items into. */
    public static java.util.ArrayList copyToMutable(java.util.List<?> list) {
        // The size sets capacity only, and nothing is copied.
        return new java.util.ArrayList(list.size());
    }

    /** Removes the elements for which the filter answers true; true when any went. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean removeMatching(java.util.Collection collection, kotlin.jvm.functions.Function1 filter) {
        // An element is removed only when the filter answers Boolean.TRUE, so null or any other
        // answer keeps it. A collection that cannot remove throws UnsupportedOperationException
        // once an element matches.
        return collection.removeIf(element -> Boolean.TRUE.equals(filter.invoke(element)));
    }

    /** The application's context. */
    public static android.content.Context appContext() {
        // This is resolved again on each call and is not cached here.
        return (android.content.Context) ApplicationComponent.current().resolve(android.content.Context.class);
    }

    /** Whether the two values are equal (both null counts as equal). */
    public static boolean valuesEqual(Object a, Object b) {
        // Same as A1Z, and isSameValue too.
        return java.util.Objects.equals(a, b);
    }

    /** A state flow holding value first. */
    public static MutableStateFlow2 mutableStateFlow(Object value) {
        return new MutableStateFlow2(value);
    }

    /** Whether the two values are equal (both null counts as equal). */
    public static boolean isSameValue(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
