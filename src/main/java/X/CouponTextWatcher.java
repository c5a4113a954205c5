package X;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanvedor.order.ui.biz.cart.view.fragment.PromotionApplicationFragment;

/**
 * Watches the promotion dialog's code field: once the user edits the code, a shown refusal goes
 * and the helper text comes back. The int is the compiler's variant tag and plays no part.
 */
public final class CouponTextWatcher implements TextWatcher {
    private final PromotionApplicationFragment fragment;

    public CouponTextWatcher(PromotionApplicationFragment fragment, int variant) {
        this.fragment = fragment;
    }

    /**
     * Only afterTextChanged acts. TextWatcher requires the other two callbacks.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, including text set from code, so setting the field also clears a
        // shown refusal.
        PromotionApplicationFragment.updateInputState(null, fragment);
    }
}
