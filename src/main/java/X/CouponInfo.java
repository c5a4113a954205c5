package X;

/** A promotion coupon applied to a business's cart: its code. */
public final class CouponInfo {
    public final String code;

    public CouponInfo(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        // Prints the code itself, so logging this object logs the coupon code.
        return "CouponInfo(" + code + ")";
    }
}
