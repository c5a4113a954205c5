package X;

import java.math.BigDecimal;
import java.util.Date;

/** A product's sale price and the time it applies in (either end may be open: null). */
public final class PricingInfo {
    public final BigDecimal salePrice;
    public final Date start;
    public final Date end;

    public PricingInfo(BigDecimal salePrice, Date start, Date end) {
        this.salePrice = salePrice;
        this.start = start;
        this.end = end;
    }

    /** Whether the sale price applies at the time. */
    public boolean appliesAt(Date time) {
        // Start is included, end is not: a sale ending at 10:00 no longer applies at 10:00. The
        // time must not be null when a bound is set.
        return salePrice != null && (start == null || !time.before(start)) && (end == null || time.before(end));
    }
}
