package X;

/** Lazy handles on the app's services, looked up on first use. */
public final class Injections {
    private Injections() {}

    /** The service of id (see ServiceRegistry), looked up on first use and then kept. */
    public static LazyValue lazyOf(int id) {
        return ServiceRegistry.lazyFor(id);
    }

    /** The A/B flags of the app, read on first use. */
    public static LazyValue lazyAbProps() {
        // AbConfig is resolved from the current application component only on first use, not when
        // the handle is made.
        return new LazyProvider(() -> new AbProps((AbConfig) ApplicationComponent.current().resolve(AbConfig.class)));
    }
}
