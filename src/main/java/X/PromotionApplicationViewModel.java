package X;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Applies a promo code to one business's cart: checks the code, keeps the applied coupon, and
 * publishes the refusal (if any) for the promotion dialog.
 */
public class PromotionApplicationViewModel extends BaseViewModel {
    /** The longest promo code accepted. */
    public static final int MAX_COUPON_LENGTH = 20;

    /** The coupon applied to each business's cart (by the business's JID), for the app's process. */
    static final Map<String, CouponInfo> APPLIED = new ConcurrentHashMap<>();

    /** The state the dialog observes. */
    public static final class StateHolder {
        /** The last refusal, or null when the code in the field has not been refused. */
        public final MutableLiveData<PromotionState> couponLiveData = new MutableLiveData<>();
    }

    public final BusinessJidHolder business;
    public final StateHolder stateHolder = new StateHolder();

    public PromotionApplicationViewModel(BusinessJidHolder business) {
        this.business = business;
    }

    private String key() {
        // Keyed by the raw JID, so view models for the same business share one applied coupon.
        return business.jid.getRawString();
    }

    /** The coupon applied to this business's cart, or null. */
    public CouponInfo getCoupon() {
        return APPLIED.get(key());
    }

    /**
     * Applies code (trimmed) to the cart. Returns true when it was applied; otherwise publishes
     * why not: {@link PromotionStateIdle} for an empty code, {@link PromotionStateError} for one
     * too long or with other characters than letters and digits.
     */
    public boolean applyCoupon(String code) {
        // Null counts as empty; leading and trailing spaces are dropped before every check and
        // before the code is stored.
        String trimmed = code == null ? "" : code.trim();
        PromotionState refusal = null;
        if (trimmed.isEmpty()) {
            refusal = PromotionStateIdle.INSTANCE;
        } else if (trimmed.length() > MAX_COUPON_LENGTH) {
            // For example, a 21-character code is refused and a 20-character one passes this
            // check.
            refusal = new PromotionStateError(PromotionStateError.TOO_LONG, MAX_COUPON_LENGTH);
        } else {
            for (int i = 0; i < trimmed.length(); i++) {
                // isLetterOrDigit accepts any Unicode letter or digit, but a single inner space
                // refuses the code.
                if (!Character.isLetterOrDigit(trimmed.charAt(i))) {
                    refusal = new PromotionStateError(PromotionStateError.INVALID_CHARACTERS, MAX_COUPON_LENGTH);
                    break;
                }
            }
        }
        // This is published on every call, so an accepted code clears an earlier refusal with
        // null; setValue needs the main thread.
        stateHolder.couponLiveData.setValue(refusal);
        if (refusal != null) {
            return false;
        }
        // This replaces any coupon applied earlier to this business's cart.
        APPLIED.put(key(), new CouponInfo(trimmed));
        return true;
    }
}
