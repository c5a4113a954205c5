/*
 * Holds, in final fields that the constructor sets once, what the product bottom sheet shows for
 * one loaded product: the formatted price, name, cart summary, quantity figures and display flags.
 */
package X;

import android.text.SpannableString;

/** What the product bottom sheet shows for a loaded product. */
public final class ProductState {
    /**
     * It is a SpannableString, so the price text can carry styling spans.
     */
    public final SpannableString price;
    public final Product product;
    public final String name;
    public final String cartSummary;
    public final long maxQuantity;
    /**
     * How many of this product the cart holds now, next to the maxQuantity limit.
     */
    public final long quantityInCart;
    public final boolean expanded;
    public final boolean available;
    public final boolean hasStatus;
    public final boolean firstLoad;
    public final boolean hasVariants;

    public ProductState(SpannableString price, Product product, String name, String cartSummary, long maxQuantity,
                        long quantityInCart, boolean expanded, boolean available, boolean hasStatus, boolean firstLoad,
                        boolean hasVariants) {
        this.price = price;
        this.product = product;
        this.name = name;
        this.cartSummary = cartSummary;
        this.maxQuantity = maxQuantity;
        this.quantityInCart = quantityInCart;
        this.expanded = expanded;
        this.available = available;
        this.hasStatus = hasStatus;
        this.firstLoad = firstLoad;
        this.hasVariants = hasVariants;
    }
}
