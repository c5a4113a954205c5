package X;

import java.util.List;

/** The variants a product is listed in (e.g. its sizes or colours). */
public final class VariantListing {
    /**
     * Held as given, not copied, so the caller's later changes show through.
     */
    public final List<?> variants;

    public VariantListing(List<?> variants) {
        this.variants = variants;
    }
}
