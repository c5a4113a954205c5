package X;

/** What the product bottom sheet shows while it has no product. */
public final class EmptyProductState {
    /**
     * Fixed at construction; the state never changes afterwards.
     */
    public final boolean firstLoad;

    public EmptyProductState(boolean firstLoad) {
        this.firstLoad = firstLoad;
    }
}
