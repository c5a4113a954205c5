package X;

/** Chooses which product an action applies to: the current one, else the one first shown. */
public final class ProductSelector {
    private ProductSelector() {
    }

    public static Product select(Product current, Product initial) {
        // This returns null only when both are null; current wins when both are set.
        return current != null ? current : initial;
    }
}
