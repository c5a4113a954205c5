package X;

import kotlin.jvm.functions.Function1;

/** The default of the lists' joined-member-names cache: a list with no names yet shows none. */
public final class NameCollector implements Function1<Object, String> {
    public static final NameCollector INSTANCE = new NameCollector();

    private NameCollector() {
    }

    @Override
    public String invoke(Object key) {
        // Every key, null included, gets the same value: no names.
        return "";
    }
}
