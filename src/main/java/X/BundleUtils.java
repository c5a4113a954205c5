package X;

import android.os.Bundle;

/** Typed reads of fragment arguments. */
public final class BundleUtils {
    private BundleUtils() {}

    /** The argument under the key if it is of the class, else null. */
    public static <T> T get(Bundle bundle, Class<T> type, String key) {
        // Read untyped so that a value of any class, or none, can be checked against type.
        Object value = bundle.get(key);
        // A missing key and a value of another class both give null, never a ClassCastException.
        return type.isInstance(value) ? type.cast(value) : null;
    }

    public static <T> T getParcelable(Bundle bundle, Class<T> type, String key) { return get(bundle, type, key); }
    public static <T> T getSerializable(Bundle bundle, Class<T> type, String key) { return get(bundle, type, key); }
    public static <T> T getTyped(Bundle bundle, Class<T> type, String key) { return get(bundle, type, key); }
    public static <T> T A00(Bundle bundle, Class<T> type, String key) { return get(bundle, type, key); }

    /**
     * The message key stored under prefix + "chat_jid", "from_me" and "id"; null when the chat or
     * the id is missing.
     */
    public static MessageKey A06(Bundle bundle, String prefix) {
        ContactJid chat = ContactJid.Companion.fromString(bundle.getString(prefix + "chat_jid"));
        String id = bundle.getString(prefix + "id");
        // A missing from_me reads as false.
        return chat == null || id == null ? null : new MessageKey(chat, bundle.getBoolean(prefix + "from_me"), id);
    }
}
