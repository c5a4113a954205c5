package X;

import java.util.Iterator;

/** Typed reads of lazily provided services and iterated items. */
public final class CastUtils {
    private CastUtils() {
    }

    /** The message enforcements store behind the provider. */
    public static MessageEnforcementDao getEnforcementDao(LazyProvider provider) {
        // These casts are unchecked, so a wrong type throws ClassCastException here rather than at
        // the caller.
        return (MessageEnforcementDao) provider.get();
    }

    /** The iterator's next item, a MessageEnforcement. */
    public static MessageEnforcement nextEnforcement(Iterator iterator) {
        // Throws NoSuchElementException once the iterator is done.
        return (MessageEnforcement) iterator.next();
    }

    /** The iterator's next item, a String. */
    public static String nextString(Iterator iterator) {
        return (String) iterator.next();
    }
}
