package X;

import androidx.lifecycle.Observer;

import com.lanvedor.order.ui.biz.cart.view.fragment.PromotionApplicationFragment;

/** Shows each promotion state the view model publishes in the promotion dialog's code field. */
public final class PromoObserver implements Observer<Object> {
    private final PromotionApplicationFragment fragment;

    public PromoObserver(PromotionApplicationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object state) {
        // The cast is unchecked: a value that is not a PromotionState throws ClassCastException,
        // and null passes through.
        PromotionApplicationFragment.updateInputState((PromotionState) state, fragment);
    }
}
