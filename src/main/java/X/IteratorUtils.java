package X;

/** Small shared helpers for flags and values. */
public final class IteratorUtils {
    /** Stores the number under the key, at once. */
    public static void putLong(android.content.SharedPreferences preferences, String key, long value) {
        // apply() changes the in-memory value at once and writes to disk later, so a crash right
        // after can lose the write.
        preferences.edit().putLong(key, value).apply();
    }

    /** Stores the number under the key with the editor, at once. */
    public static void putLong(android.content.SharedPreferences.Editor editor, String key, long value) {
        // apply() commits every change pending on this editor, not only this key.
        editor.putLong(key, value).apply();
    }

    /** The number stored under the key; 0 when none is. */
    public static int getInt(android.content.SharedPreferences preferences, String key) {
        // Throws ClassCastException if the key holds a non-int, such as a value stored by putLong.
        return preferences.getInt(key, 0);
    }

    /** An editor of the preferences a lazy holds. */
    public static android.content.SharedPreferences.Editor edit(ViewModelLazy preferences) {
        // getValue creates the held value on first use. The cast fails unless that value is a
        // SharedPreferences.
        return ((android.content.SharedPreferences) preferences.getValue()).edit();
    }

    public static android.content.SharedPreferences.Editor edit(android.content.SharedPreferences preferences) {
        return preferences.edit();
    }

    private IteratorUtils() {}

    /** The value a flag has until something sets it. */
    public static Boolean defaultFlag() {
        return Boolean.FALSE;
    }

    /** The iterator's next item, typed as the caller needs it. */
    @SuppressWarnings("unchecked")
    public static <T> T next(java.util.Iterator<?> iterator) {
        // The cast is unchecked, and an exhausted iterator throws NoSuchElementException.
        return (T) iterator.next();
    }

    public static <T> T nextString(java.util.Iterator<?> iterator) { return next(iterator); }
    public static <T> T nextChatInfo(java.util.Iterator<?> iterator) { return next(iterator); }
    public static <T> T nextValue(java.util.Iterator<?> iterator) { return next(iterator); }
    /** The next section; for an entry of a map from chat to section, its section. */
    @SuppressWarnings("unchecked")
    public static <T> T nextSection(java.util.Iterator<?> iterator) {
        Object next = iterator.next();
        // Unwraps entries so the same loop works over a map's entrySet or over its values.
        // Non-entry items are returned as they are.
        return (T) (next instanceof java.util.Map.Entry ? ((java.util.Map.Entry<?, ?>) next).getValue() : next);
    }
    public static <T> T nextContactRow(java.util.Iterator<?> iterator) { return next(iterator); }
    public static <T> T nextContact(java.util.Iterator<?> iterator) { return next(iterator); }
    public static <T> T nextItem(java.util.Iterator<?> iterator) { return next(iterator); }
    public static <T> T nextJid(java.util.Iterator<?> iterator) { return next(iterator); }
    public static <T> T nextUserJid(java.util.Iterator<?> iterator) { return next(iterator); }
    public static <T> T nextSystemMessage(java.util.Iterator<?> iterator) { return next(iterator); }
    public static <T> T A0L(java.util.Iterator<?> iterator) { return next(iterator); }

    @SuppressWarnings("unchecked")
    public static <K, V> java.util.Map.Entry<K, V> nextEntry(java.util.Iterator<?> iterator) {
        // The key and value types are not checked, so a mismatch shows only when they are read.
        return (java.util.Map.Entry<K, V>) iterator.next();
    }

    public static long nextLong(java.util.Iterator<?> iterator) {
        // Any Number is accepted: Integer widens, and Double is truncated, so 2.9 gives 2. Null
        // throws NullPointerException and a non-number throws ClassCastException.
        return ((Number) iterator.next()).longValue();
    }

    public static <V> java.util.Iterator<V> valueIterator(java.util.Map<?, V> map) {
        // This is a live view: remove() on the iterator deletes the entry from the map.
        return map.values().iterator();
    }

    /** Adds the boxed index to the collection. */
    public static void addIndex(java.util.Collection<Integer> indices, int index) {
        indices.add(Integer.valueOf(index));
    }

    /** Adds the id (jid) of the iterator's next status to ids. */
    @SuppressWarnings("unchecked")
    public static void addNextId(java.util.List ids, java.util.Iterator statuses) {
        // Throws ClassCastException unless the next item is a StatusBase.
        ids.add(((StatusBase) statuses.next()).jid);
    }

    /** Puts the entry's key and value into the map. */
    public static <K, V> void putEntry(java.util.Map.Entry<? extends K, ? extends V> entry, java.util.Map<K, V> map) {
        // Any value already under the key is replaced.
        map.put(entry.getKey(), entry.getValue());
    }

    public static void putInteger(android.content.ContentValues values, String key, int value) {
        values.put(key, Integer.valueOf(value));
    }

    public static int nullableHashCode(Object value) {
        // Null hashes to 0, as Objects.hashCode does, so a null field still yields a hash.
        return value == null ? 0 : value.hashCode();
    }

    public static Boolean defaultBoolean() {
        return Boolean.FALSE;
    }

    public static boolean isTrue(Object value) {
        // Null, Boolean.FALSE and non-Boolean values all give false.
        return Boolean.TRUE.equals(value);
    }

    /** Kotlin's !! failure. */
    public static NullPointerException nullValueException() {
        // Carries no message, like Kotlin's own !! failure.
        return new NullPointerException();
    }

    /** Kotlin's checkNotNull failure. */
    public static IllegalStateException requiredValueWasNull() {
        return new IllegalStateException("Required value was null.");
    }

    public static kotlin.UninitializedPropertyAccessException uninitializedPropertyException() {
        return new kotlin.UninitializedPropertyAccessException("lateinit property has not been initialized");
    }

    /** Appends the text then the value to the builder and returns the line. */
    public static String buildMessage(String text, StringBuilder builder, Object value) {
        // The builder is appended to, not cleared, so reusing it accumulates. A builder holding
        // "a", with text "b" and value 1, gives "ab1".
        return builder.append(text).append(value).toString();
    }

    /** Puts the value at the index of the arguments and formats the string resource with them. */
    public static String getString(android.content.Context context, Object value, Object[] args, int index, int resId) {
        // Writes into the caller's array, which keeps the value afterwards. An index out of range
        // throws ArrayIndexOutOfBoundsException.
        args[index] = value;
        return context.getString(resId, args);
    }

    public static String getSafeString(android.content.Context context, Object value, Object[] args, int index, int resId) {
        return getString(context, value, args, index, resId);
    }

    /** Logs the text and the error, with the error's trace. */
    public static void logError(Throwable error, String text, StringBuilder builder) {
        // The error appears twice: once as text in the line, and once as the throwable whose trace
        // is logged.
        com.lanvedor.util.Log.e(builder.append(text).append(error).toString(), error);
    }

    public static void logDebug(Object value, String text, StringBuilder builder) {
        com.lanvedor.util.Log.i(builder.append(text).append(value).toString());
    }

    public static void log(String text, StringBuilder builder, Object value) {
        com.lanvedor.util.Log.i(builder.append(text).append(value).toString());
    }

    /** Logs one line per item: the text, the item, then the ending. */
    public static void logAll(Iterable<?> items, String text, Object ending) {
        for (Object item : items) {
            // String concatenation prints a null item or ending as "null".
            com.lanvedor.util.Log.i(text + item + ending);
        }
    }

    /** A lazy boolean's value. */
    public static boolean booleanOf(Object lazy) {
        // Only Boolean.TRUE counts; a null or non-Boolean value gives false.
        return Boolean.TRUE.equals(NullChecks.lazyGet(lazy));
    }

    public static boolean booleanValue(Object lazy) {
        return booleanOf(lazy);
    }

    /** Whether the lazy value was already computed. */
    public static boolean isInitialized(kotlin.Lazy<?> lazy) {
        return lazy.isInitialized();
    }

    public static boolean isEnabled(Object lazy) {
        return booleanOf(lazy);
    }

    public static <T> java.util.Iterator<T> iteratorOf(Iterable<T> items) {
        return items.iterator();
    }

    /** The application's contact cache. */
    public static ContactCache contactCache() {
        return ArrayListUtils.appService(ContactCache.class);
    }

    public static ContactCache getContactCache() {
        return contactCache();
    }

    /** The app's preferences behind the lazy (service 34006). */
    public static PreferenceEditor getPreferences(LazyProvider preferences) {
        Object value = preferences.get();
        // A raw SharedPreferences is wrapped anew on every call. Any other value throws
        // ClassCastException.
        return value instanceof PreferenceEditor ? (PreferenceEditor) value
                : new PreferenceEditor((android.content.SharedPreferences) value);
    }

    /** A new random id for an analytics session. */
    public static String A0W() {
        // A random UUID in its 36-character dashed form.
        return java.util.UUID.randomUUID().toString();
    }

    /** A stored boolean (false when the key is absent). */
    public static Boolean getBoolean(android.content.SharedPreferences preferences, String key) {
        // Throws ClassCastException if the key holds a non-boolean.
        return preferences.getBoolean(key, false);
    }

    /** An editor of the store's preferences. */
    public static android.content.SharedPreferences.Editor getEditor(PreferencesStore store) {
        return store.get().edit();
    }

    /** The flow response store a provider hands out. */
    public static FlowsResponseStore resolve(FlowsResponseStore.Ref provider) {
        return provider.get();
    }

    /** Whether a flag that may be unset (null) is set to true. */
    public static boolean isSet(Boolean flag) {
        return Boolean.TRUE.equals(flag);
    }

    /** The flow a lazy holds, made on first use. */
    public static kotlinx.coroutines.flow.Flow<?> asFlow(LazyValue lazy) {
        // Throws ClassCastException unless the lazy holds a Flow.
        return (kotlinx.coroutines.flow.Flow<?>) lazy.getValue();
    }

    /** Whether the on/off setting a lazy holds is on. */
    public static boolean shouldApply(LazyValue lazy) {
        return Boolean.TRUE.equals(lazy.getValue());
    }

    public static boolean getBooleanPref(android.content.SharedPreferences preferences, String key) {
        return preferences.getBoolean(key, false);
    }

    /** The value a feature state has when its experiment is off: not supported. */
    public static Object defaultValue() {
        return Boolean.FALSE;
    }

    /** The id made safe for a file or cache key: characters other than letters, digits, '-', '_' and '.' become '_'. */
    public static String sanitize(String id) {
        // Null gives "". Non-ASCII letters such as 'é' also become '_'. Distinct ids can share a
        // result: "a b" and "a/b" both give "a_b".
        return id == null ? "" : id.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
