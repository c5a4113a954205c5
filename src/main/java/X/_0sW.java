package X;

/** Looks up the app's services by their ids. */
public final class _0sW {
    private _0sW() {
    }

    /** The service of id {@code id}, made on first use. */
    public static LazyProvider A06(int id) {
        // The id is passed unchanged to ServiceRegistry.lazyFor.
        return ServiceRegistry.lazyFor(id);
    }
}
