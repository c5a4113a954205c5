package X;

import java.math.BigDecimal;

/** One product of a business's catalog. */
public final class Product {
    public final String productId;
    public final String name;
    /**
     * May be null; the formatter then shows empty text.
     */
    public final BigDecimal price;
    public final CurrencyInfo currency;
    public final PricingInfo pricing;
    /** Whether the product is flagged (e.g. under review); null when it has no status. */
    public final Boolean status;
    public final VariantInfo variantInfo;
    /** The most that one cart may hold of it. */
    public final long maxQuantity;
    /** Whether it is in stock; null when the business does not track availability. */
    public final Boolean available;

    public Product(String productId, String name, BigDecimal price, CurrencyInfo currency, PricingInfo pricing,
                   Boolean status, VariantInfo variantInfo, long maxQuantity, Boolean available) {
        this.productId = productId;
        this.name = name;
        this.price = price;
        this.currency = currency;
        this.pricing = pricing;
        this.status = status;
        this.variantInfo = variantInfo;
        this.maxQuantity = maxQuantity;
        this.available = available;
    }

    public boolean isAvailable() {
        // Null, meaning availability is not tracked, counts as not available.
        return Boolean.TRUE.equals(available);
    }
}
