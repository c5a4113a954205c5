package X;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData Observer handing each value to a target: an Observer or a function of the value
 * (the int is the compiler's variant tag).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ObserverAdapter implements StateObserver {

    public final Object source;
    public final Object target;

    public ObserverAdapter(Object target, int variant) {
        // With no source given, source is null.
        this(null, target, variant);
    }

    /** An observer of source whose values go to target. */
    public ObserverAdapter(Object source, Object target, int variant) {
        this.source = source;
        this.target = target;
    }

    /** The user jid a map entry is keyed by. */
    public static com.lanvedor.jid.UserJid getJid(java.util.Map.Entry entry) {
        // The key must be a UserJid, else ClassCastException.
        return (com.lanvedor.jid.UserJid) entry.getKey();
    }

    /** The user jid written in a string. */
    public static com.lanvedor.jid.UserJid toUserJid(String raw) {
        return com.lanvedor.jid.UserJid.parse(raw);
    }

    /** Logs a failure: the message followed by the item (e.g. a uri) that failed. */
    public static void logFailure(Object item, String message, StringBuilder builder) {
        // Appends to the caller's builder, so a reused builder keeps its earlier text ahead of
        // this message.
        android.util.Log.w("ObserverAdapter", builder.append(message).append(item).toString());
    }

    @Override
    public void onChanged(Object value) {
        // Observer is tested first. A target that is neither an Observer nor a Function1 fails
        // with ClassCastException.
        if (target instanceof androidx.lifecycle.Observer) {
            ((androidx.lifecycle.Observer) target).onChanged(value);
        } else {
            ((Function1) target).invoke(value);
        }
    }

    /** The view-model provider of owner that creates missing view models with factory. */
    public static ViewModelProviderHelper createViewModelProvider(androidx.lifecycle.ViewModelProvider.Factory factory, androidx.lifecycle.ViewModelStoreOwner owner) {
        // View models come from owner's store, so the same owner gets the same instances back.
        return new ViewModelProviderHelper(new androidx.lifecycle.ViewModelProvider(owner, factory));
    }
    /** The user's own jid, or null when unknown. */
    public static com.lanvedor.jid.PhoneUserJid getMyJid(MeManager me) {
        // May be null, so callers must check before use.
        return me.meJid;
    }
}
