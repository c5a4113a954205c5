package X;

/** The outcome of applying a promo code that the promotion dialog shows: {@link PromotionStateIdle} or {@link PromotionStateError}. */
public abstract class PromotionState {
}
