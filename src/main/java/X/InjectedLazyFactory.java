package X;

/** Injected dependencies by service id, each looked up on first use and then kept. */
public final class InjectedLazyFactory {
    private InjectedLazyFactory() {
    }

    /** The service of id, resolved lazily. */
    public static LazyProvider A01(int id) {
        // Returns a handle; per the class doc, the lookup waits for first use.
        return ServiceRegistry.lazyFor(id);
    }
}
