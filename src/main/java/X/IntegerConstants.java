package X;

import android.content.Intent;
import android.net.Uri;

import com.lanvedor.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Shared helpers: boxed codes, new maps and locks, map iterators and log-line endings. */
public final class IntegerConstants {
    private IntegerConstants() {}

    /** A fresh object to synchronize on. */
    public static Object newLock() {
        // Each call gives a new lock; callers must keep and share one object to exclude each
        // other.
        return new Object();
    }

    public static Object newObject() {
        return new Object();
    }

    /** The value a parameter takes when its caller leaves it out: none. */
    public static Object defaultArgument() {
        // Always null; callers read null as "not given".
        return null;
    }

    public static <K, V> Map<K, V> newMap() {
        // newMap and newLinkedHashMap keep insertion order; newHashMap gives no order.
        return new LinkedHashMap<>();
    }

    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<>();
    }

    public static <K, V> LinkedHashMap<K, V> newLinkedHashMap() {
        return new LinkedHashMap<>();
    }

    public static <V> Iterator<V> valuesIterator(Map<?, V> map) {
        return map.values().iterator();
    }

    public static <K, V> Iterator<Map.Entry<K, V>> entryIterator(Map<K, V> map) {
        return map.entrySet().iterator();
    }

    /** Puts the boxed value at the index of the format arguments. */
    public static void setBoxedInt(Object[] args, int value, int index) {
        // The index must lie within args, or ArrayIndexOutOfBoundsException is thrown.
        args[index] = Integer.valueOf(value);
    }

    /** The reported code of the sticker screen. */
    public static Integer getInteger() {
        return Integer.valueOf(2);
    }

    /** The analytics action code of a removal. */
    public static Integer removeAction() {
        return Integer.valueOf(4);
    }

    public static Integer boxed() {
        return Integer.valueOf(1);
    }

    public static Integer A0j() {
        return Integer.valueOf(1);
    }

    /** The app's A/B flag store. */
    public static AbConfig A0O() {
        return AbConfig.defaultStore();
    }

    public static Intent A05() {
        return new Intent();
    }

    /** Ends the log line with the value and writes it. */
    public static void appendAndLog(Object value, StringBuilder builder) {
        // Both appendAndLog forms change the caller's builder: the value stays appended after
        // logging.
        builder.append(value);
        Log.i(builder.toString());
    }

    public static void appendAndLog(StringBuilder builder, String value) {
        builder.append(value);
        Log.i(builder.toString());
    }

    /** A marker name: the builder's text followed by the number. */
    public static String buildMarkerName(StringBuilder builder, int value) {
        // For example, builder "marker_" and 3 give "marker_3"; the builder keeps the number too.
        return builder.append(value).toString();
    }

    public static IllegalArgumentException newIllegalArgument(String value, StringBuilder builder) {
        // The exception is returned, not thrown; the caller throws it. The builder is changed as
        // well.
        return new IllegalArgumentException(builder.append(value).toString());
    }

    public static void warn(StringBuilder builder, String value) {
        // The builder keeps the appended text after the warning is written.
        Log.w(builder.append(value).toString());
    }

    public static void logWithValue(String text, Object value, StringBuilder builder) {
        // The text goes in before the value; the builder keeps both.
        Log.i(builder.append(text).append(value).toString());
    }

    public static void logWithPosition(String text, StringBuilder builder, int position) {
        Log.i(builder.append(text).append(position).toString());
    }

    /** Whether the count has reached the limit. */
    public static boolean reachedLimit(int count, int limit) {
        // Inclusive: reachedLimit(5, 5) is true and reachedLimit(4, 5) is false.
        return count >= limit;
    }

    /** The application's configuration. */
    public static AppConfig getAppConfig() {
        return ArrayListUtils.appService(AppConfig.class);
    }

    /** Logs the builder's text followed by text and the index. */
    public static void logIndex(String text, StringBuilder builder, int index) {
        // Debug level with a fixed tag through android.util.Log, not the imported Log the other
        // helpers use.
        android.util.Log.d("Lanvedor", builder.append(text).append(index).toString());
    }

    /** The app's default shared preferences, seen from the context. */
    public static android.content.SharedPreferences A06(android.content.Context context) {
        // The name is the package name plus "_preferences" in private mode, the same file the
        // platform's default preferences use, so both see the same values.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", android.content.Context.MODE_PRIVATE);
    }

    /** Appends the value's text ("null" for none) to the builder. */
    public static StringBuilder appendTo(Object value, StringBuilder builder) {
        return builder.append(value);
    }

    /** The registry of username listeners behind provider. */
    public static UsernameListenerRegistry listenerRegistry(Provider<?> provider) {
        // The cast is unchecked until it runs: a provider of another type fails here with
        // ClassCastException.
        return (UsernameListenerRegistry) provider.get();
    }

    /** A fresh flag dispatcher for a screen. */
    public static AbPropsFlags newAbPropsFlags() {
        return AbPropsFlags.newInstance();
    }

    /** The app's A/B flag store. */
    public static AbConfig abConfig() {
        // Returns the same default store as A0O.
        return AbConfig.defaultStore();
    }

    /** The observer registry a lazy service holds. */
    public static ObserverRegistry observerRegistry(Object lazy) {
        return ObserverRegistryAccess.registry(lazy);
    }

    /** The string resource named name in context's package, or null when there is none. */
    public static String getString(android.content.Context context, String name) {
        // getIdentifier returns 0 when no such resource exists; looking up by name is slower than
        // by id.
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : null;
    }
}
