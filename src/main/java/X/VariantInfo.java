package X;

/** A product's variant information. */
public final class VariantInfo {
    /**
     * Kept as given; nothing here checks it for null.
     */
    public final VariantListing listing;

    public VariantInfo(VariantListing listing) {
        this.listing = listing;
    }
}
