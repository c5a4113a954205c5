package X;

/** Makes the lazy handler of a registration upsell from the screen's navigator provider. */
public final class UpsellHandlerFactory {
    private UpsellHandlerFactory() {
    }

    /** The handler, asked of provider on first use and then kept. */
    public static LazyValue create(Provider<?> provider) {
        // Nothing is asked of provider until the handler is first used.
        return new LazyProvider(provider);
    }
}
