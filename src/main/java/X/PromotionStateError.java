package X;

/** A promo code that was refused, with the reason ({@link #TOO_LONG}, {@link #INVALID_CHARACTERS}) and the longest code allowed. */
public final class PromotionStateError extends PromotionState {
    /** The code is longer than maxCouponLength. */
    public static final int TOO_LONG = 1;
    /** The code holds characters other than letters and digits. */
    public static final int INVALID_CHARACTERS = 2;

    /**
     * One of TOO_LONG or INVALID_CHARACTERS. The constructor takes any int and does not check it.
     */
    public final int errorCode;
    /**
     * The longest code allowed, kept so the dialog can state the limit.
     */
    public final int maxCouponLength;

    public PromotionStateError(int errorCode, int maxCouponLength) {
        this.errorCode = errorCode;
        this.maxCouponLength = maxCouponLength;
    }
}
