package X;

/** No coupon was applied: the code matched none (the dialog shows "not valid"). */
public final class PromotionStateIdle extends PromotionState {
    /**
     * The only instance. The private constructor allows no other.
     */
    public static final PromotionStateIdle INSTANCE = new PromotionStateIdle();

    private PromotionStateIdle() {
    }
}
