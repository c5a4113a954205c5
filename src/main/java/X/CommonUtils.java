package X;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanvedor.util.Log;

import java.util.ArrayList;
import java.util.Collection;

/** Grab bag of shared helpers: Kotlin checks (see NullChecks), coroutine errors, text and views. */
public final class CommonUtils extends NullChecks {
    /** The address as text (e.g. "15550000000@s.whatsapp.net"). */
    public static String getRawString(com.lanvedor.jid.UserJid jid) {
        return jid.getRawString();
    }

    private CommonUtils() {}

    public static IllegalStateException illegalResumeState() { return CollectionUtils.resumeBeforeInvoke(); }
    public static IllegalStateException invalidStateException() { return CollectionUtils.resumeBeforeInvoke(); }
    public static IllegalStateException coroutineStateException() { return CollectionUtils.resumeBeforeInvoke(); }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<>();
    }

    public static <T> ArrayList<T> newArrayList(Collection<? extends T> items) {
        // A null collection throws NullPointerException.
        return new ArrayList<>(items);
    }

    /** Rethrows a failed Kotlin Result and otherwise returns the value. */
    public static <T> T unwrap(Object result) {
        return ResultChecks.unwrap(result);
    }

    public static boolean isTrue(Object value) {
        // Only Boolean.TRUE is true; null and any other value are false.
        return Boolean.TRUE.equals(value);
    }

    public static int unboxInt(Object value) {
        // Fractions are cut off, so 2.7 gives 2; a null or a non-Number value throws.
        return ((Number) value).intValue();
    }

    public static boolean hasItems(int count) {
        // Zero and negative counts are both false.
        return count > 0;
    }

    public static <T extends View> T findViewById(View view, int id) {
        // This returns null when no view in the hierarchy has the id, and the cast to T is
        // unchecked.
        return view.findViewById(id);
    }

    public static LayoutInflater getLayoutInflater(View view) {
        // The inflater uses the view's own context, so that context's theme applies to the views
        // it inflates.
        return LayoutInflater.from(view.getContext());
    }

    public static boolean readBooleanPref(SharedPreferences preferences, String key) {
        // A missing key reads as false, and a key stored with another type throws
        // ClassCastException.
        return preferences.getBoolean(key, false);
    }

    /** The value of a lazy dependency. */
    public static Object getFromProvider(Object holder) {
        return lazyGet(holder);
    }

    /** Appends the text then the value and returns the line. */
    public static String appendToString(Object value, String text, StringBuilder builder) {
        // The text comes before the value: (7, "count ", sb) gives "count 7" after whatever sb
        // already held.
        return builder.append(text).append(value).toString();
    }

    /** Logs the text followed by the value. */
    public static void logWithValue(Object value, String text, StringBuilder builder) {
        // The line is logged at info level and includes anything the builder already held.
        Log.i(builder.append(text).append(value).toString());
    }

    /** The Hilt fragment's context: the host context wrapped so its inflater belongs to the fragment. */
    public static ContextWrapper createContextWrapper(Context base, Fragment fragment) {
        return new ComponentContextWrapper(base, fragment);
    }

    /** The application's record of the signed-in user. */
    public static MeManager meManager() {
        return ArrayListUtils.appService(MeManager.class);
    }

    /** A holder of the app's event bus. */
    public static ProviderHolder defaultHolder() {
        // EventBus.getInstance is not called here, only when the holder's provider is invoked.
        return new ProviderHolder(EventBus::getInstance);
    }
}
