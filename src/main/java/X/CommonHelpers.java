package X;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONObject;

/** Grab bag of shared helpers: Kotlin checks (see NullChecks), coroutine errors, text and results. */
public final class CommonHelpers extends NullChecks {
    private CommonHelpers() {}

    /**
     * All four methods return what CollectionUtils.resumeBeforeInvoke gives; they differ only in
     * name.
     */
    public static IllegalStateException illegalState() { return CollectionUtils.resumeBeforeInvoke(); }
    public static IllegalStateException resumeBeforeInvoke() { return CollectionUtils.resumeBeforeInvoke(); }
    public static IllegalStateException illegalResumeState() { return CollectionUtils.resumeBeforeInvoke(); }
    public static IllegalStateException resumeBeforeInvokeException() { return CollectionUtils.resumeBeforeInvoke(); }

    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<>();
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    /** A builder for a key made from the id. */
    public static StringBuilder newBuilderFor(String id) {
        return new StringBuilder();
    }

    /** Appends the text then the value and returns the line. */
    public static String buildMessage(Object value, String text, StringBuilder builder) {
        // The text comes first, then the value, although the value is the first parameter: (5,
        // "n=", sb) gives "n=5" after whatever sb already held.
        return builder.append(text).append(value).toString();
    }

    public static String concat(String text, Object value, StringBuilder builder) {
        // This appends onto the given builder, so its earlier contents stay at the front of the
        // result.
        return builder.append(text).append(value).toString();
    }

    public static boolean isNotEmpty(Collection<?> items) {
        // A null collection throws NullPointerException instead of counting as empty.
        return !items.isEmpty();
    }

    public static boolean isTrue(Object value) {
        // Only Boolean.TRUE counts as true; null, the text "true" and the number 1 are all false.
        return Boolean.TRUE.equals(value);
    }

    public static int intValue(Object value) {
        // Fractions are cut off, so 3.9 gives 3; a null or a non-Number value throws.
        return ((Number) value).intValue();
    }

    /** Whether the boxed value is a failed Kotlin Result. */
    public static boolean isFailure(Object result) {
        return ResultChecks.exceptionOrNull(result) != null;
    }

    public static String jsonToString(JSONObject json) {
        return json.toString();
    }

    public static String getString(Context context, int resId) {
        // An unknown resource id throws Resources.NotFoundException.
        return context.getString(resId);
    }

    /** The value of a lazy dependency. */
    public static Object get(Object holder) {
        return lazyGet(holder);
    }

    /** The Hilt fragment's context: the host context wrapped so its inflater belongs to the fragment. */
    public static ContextWrapper wrapContext(Context base, Fragment fragment) {
        return new ComponentContextWrapper(base, fragment);
    }

    /** The Kotlin class of the Java class (one instance per class). */
    public static _1DU classRefOf(Class<?> type) {
        return _1DU.of(type);
    }

    /** A view model made on first use from the owner's store, extras and factory. */
    public static LazyProvider createViewModelLazy(StoreOwnerProducer owner, ExtrasProducer extras, FactoryProducer factory, ClassRef modelClass) {
        return ArrayListUtils.viewModels(owner, extras, factory, modelClass);
    }

    /** The bot gating config behind the lazy. */
    public static BotGatingConfig getGatingConfig(LazyProvider gating) {
        // The cast is unchecked: if the lazy holds anything but a BotGatingConfig,
        // ClassCastException is thrown here.
        return (BotGatingConfig) gating.get();
    }
}
