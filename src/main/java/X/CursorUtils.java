package X;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Small shared helpers: cursor and preference reads, new collections, locks, format arguments. */
public final class CursorUtils {
    private static final String TAG = "CursorUtils";
    /**
     * One AbConfig for the whole process. Every A/B getter below returns this same object.
     */
    private static final AbConfig AB_CONFIG = new AbConfig();

    private CursorUtils() {
    }

    /** A fresh object, used as a lock or a unique token. */
    public static Object newObject() {
        // Each call gives a distinct object, equal only to itself, so it can serve as a lock or a
        // token.
        return new Object();
    }

    /** A fresh lock object. */
    public static Object newLock() {
        return new Object();
    }

    /** An iterator over the map's entries. */
    public static Iterator entryIterator(Map map) {
        return map.entrySet().iterator();
    }

    /** Stores an int as a format argument at the given index. */
    public static void putInt(Object[] args, int value, int index) {
        // The value is boxed to Integer, and an index outside args throws.
        args[index] = value;
    }

    /** Stores an int as a format argument at the given index. */
    public static void setArg(Object[] args, int value, int index) {
        args[index] = value;
    }

    /** Writes an int preference and saves it. */
    /** The app's main preferences (those PrefsHelper reads). */
    public static SharedPreferences getPreferences(android.content.Context context) {
        return PrefsHelper.getSharedPreferences(context);
    }

    /** The preferences a lazy holds. */
    public static SharedPreferences getPrefs(ViewModelLazy preferences) {
        return (SharedPreferences) preferences.getValue();
    }

    /**
     * apply saves in the background and reports no failure. Use commit where the write must finish
     * before going on.
     */
    public static void putInt(SharedPreferences.Editor editor, String key, int value) {
        editor.putInt(key, value).apply();
    }

    /** Writes a string preference and saves it. */
    public static void putString(SharedPreferences.Editor editor, String key, String value) {
        // Saved with apply, as in putInt: in the background, with no failure reported.
        editor.putString(key, value).apply();
    }

    /** A string preference, or null when unset. */
    public static String getString(SharedPreferences preferences, String key) {
        return preferences.getString(key, null);
    }

    /** A long preference, or 0 when unset. */
    public static long getLong(SharedPreferences preferences, String key) {
        // A stored 0 also gives 0, so unset and zero cannot be told apart. A value stored as
        // another type throws ClassCastException.
        return preferences.getLong(key, 0L);
    }

    /** The A/B flag store. */
    public static AbConfig createAbConfig() {
        return AB_CONFIG;
    }

    /** The A/B flag store. */
    public static AbConfig getAbConfig() {
        return AB_CONFIG;
    }

    /** The A/B flag store. */
    public static AbConfig A0P() {
        return AB_CONFIG;
    }

    /** The A/B flag store. */
    public static AbConfig newExperimentConfig() {
        return AB_CONFIG;
    }

    /** The A/B flag store. */
    public static AbConfig provideAbConfig() {
        return AB_CONFIG;
    }

    /** The app's clock. */
    public static Clock createClock() {
        return Clock.getInstance();
    }

    /** The app's clock. */
    public static Clock getClock() {
        return Clock.getInstance();
    }

    /** Appends the text to the message and logs the whole line. */
    public static void appendAndLog(StringBuilder message, String text) {
        message.append(text);
        // The builder is changed in place, and the appended text stays in it after logging.
        Log.i(TAG, message.toString());
    }

    /** Logs the message as a warning. */
    public static void logWarning(StringBuilder message) {
        Log.w(TAG, message.toString());
    }

    /** Appends the value's text to the builder. */
    public static void append(Object value, StringBuilder builder) {
        builder.append(value);
    }

    /** Appends the number and returns the whole text. */
    public static String appendToString(StringBuilder builder, int value) {
        // The builder keeps the number appended after this returns.
        return builder.append(value).toString();
    }

    /** An IllegalStateException whose message is the builder's text followed by the suffix. */
    public static IllegalStateException createException(String suffix, StringBuilder message) {
        // The suffix is appended to the caller's builder too, not only to the message.
        return new IllegalStateException(message.append(suffix).toString());
    }

    public static LinkedHashMap newLinkedHashMap() {
        // Iterates in insertion order.
        return new LinkedHashMap();
    }

    public static Map newLinkedMap() {
        return new LinkedHashMap();
    }

    public static Map newMap() {
        // Iteration order is not defined, unlike the LinkedHashMap helpers.
        return new HashMap();
    }

    /** The recent-sticker registry a holder stands for (the registry itself, or behind a provider). */
    public static RecentStickerListeners registryOf(Object holder) {
        // A Provider is asked on each call. Anything else is cast directly, and throws if it is
        // not a RecentStickerListeners.
        return (RecentStickerListeners) (holder instanceof Provider ? ((Provider<?>) holder).get() : holder);
    }

    public static HashSet newHashSet() {
        return new HashSet();
    }

    public static Intent createIntent() {
        return new Intent();
    }

    public static Intent newIntent() {
        return new Intent();
    }

    /** The int value of the named column of the cursor's current row. */
    public static int A00(Cursor cursor, String column) {
        // getColumnIndexOrThrow throws IllegalArgumentException for an unknown column rather than
        // returning -1. The cursor must be on a row.
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    /** The long value of the named column of the cursor's current row. */
    public static long getLong(Cursor cursor, String column) {
        // Same rules as A00: an unknown column throws, and the cursor must be on a row.
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    /** Whether a is at least b. */
    public static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    /** Whether the value is not null, boxed. */
    public static Boolean isNotNull(Object value) {
        return value != null;
    }

    /** The boxed int zero. */
    public static Integer zeroInt() {
        return 0;
    }

    /** A number as a long; null counts as 0. */
    public static long toLong(Object number) {
        // Any Number works and is truncated, so 2.9 gives 2. A value that is not a Number throws
        // ClassCastException.
        return number == null ? 0L : ((Number) number).longValue();
    }

    /** A Boolean as a boolean; null counts as false. */
    public static boolean toBoolean(Object value) {
        // Only Boolean.TRUE gives true. The string "true" gives false.
        return Boolean.TRUE.equals(value);
    }

    /** The value the holder keeps now (null when it keeps none). */
    public static <T> T unwrap(java.util.concurrent.atomic.AtomicReference<T> holder) {
        return holder.get();
    }

    /** A new instance of type, made through its no-argument constructor. */
    public static <T> T getInstance(Class<T> type) {
        try {
            java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
            // Lets a private no-argument constructor be used. Exceptions thrown by setAccessible
            // itself are not caught here.
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            // Every reflection failure becomes one unchecked exception, with the cause kept. A
            // constructor's own exception arrives wrapped in InvocationTargetException.
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }

    /** The preferences themselves (Kotlin's view of them as a preferences object). */
    public static android.content.SharedPreferences toSharedPreferences(android.content.SharedPreferences preferences) {
        return preferences;
    }

    /** The cart change notifier that the lazy holds. */
    public static ChangeNotifier notifierOf(Provider<?> lazy) {
        // The cast throws if the lazy's value is not a ChangeNotifier.
        return (ChangeNotifier) lazy.get();
    }

    /** The observer registry that the value holds. */
    public static ObserverRegistry observerRegistryOf(Object registry) {
        return (ObserverRegistry) registry;
    }

    /** The request executor behind a connection. */
    public static RequestExecutor requestExecutorOf(LazyDependency connection) {
        return ExecutorUtils.executorOf(connection);
    }

    /** Logs a warning: the message, then the value. */
    public static void logWarning(StringBuilder message, String value) {
        // Logged under the tag "Warning", not TAG, and the builder keeps the value appended.
        android.util.Log.w("Warning", message.append(value).toString());
    }

    /** The experiment flags that the lazy value holds. */
    public static ExperimentFlags getFlags(LazyValue flags) {
        Object value = flags.get();
        // An ExperimentFlags is used as is and an AbConfig is converted. Anything else, null
        // included, gives fresh default flags.
        return value instanceof ExperimentFlags ? (ExperimentFlags) value
                : value instanceof AbConfig ? FragmentResourceHelper.createConfig((AbConfig) value) : new ExperimentFlags();
    }

    /** The id source of a lazily provided server client. */
    public static XmppSender getIdGenerator(Object client) {
        return (XmppSender) LazyUtils.get(client);
    }

    /** The group data observers behind the lazy. */
    public static GroupDataObservers observersOf(LazyInstance observers) {
        return (GroupDataObservers) observers.get();
    }
}
