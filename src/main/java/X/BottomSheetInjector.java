package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class BottomSheetInjector {
    /** Injects the screens among the arguments from the graph node among them. */
    public static void inject(Object a0, Object a1) {
        ComponentUtils.injectAll(a0, a1);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void inject(Object a0) {
        ComponentUtils.injectAll(a0);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectCommon(Object a0, Object a1) {
        ComponentUtils.injectAll(a0, a1);
    }
}
