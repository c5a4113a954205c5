package X;

import kotlin.collections.CollectionsKt;

/** Kotlin's count overflow failure. */
public final class ListBuilders {
    private ListBuilders() {}

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
