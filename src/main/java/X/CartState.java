package X;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lanvedor.jid.UserJid;
import com.pelnerio.R;

import java.util.List;

/** The state of one business's cart as a screen shows it: its items and their summary. */
public class CartState {
    public final Application application;
    public final UserJid business;
    /** The cart's items, published on each refresh. */
    public final MutableLiveData<Object> data = new MutableLiveData<>();

    public CartState(Application application, UserJid business) {
        this.application = application;
        this.business = business;
    }

    /** Publishes the business's cart as it is now. */
    public void refresh() {
        CartSession.publish(data, CartSession.itemsOf(business));
    }

    /** How many of the product the items hold. */
    public static long countOf(String productId, List<?> items) {
        long count = 0;
        for (Object item : items) {
            // Items match by product id alone, with options ignored, so all variants of a product
            // count together.
            if (item instanceof CartSession.Item && ((CartSession.Item) item).product.productId.equals(productId)) {
                count += ((CartSession.Item) item).quantity;
            }
        }
        return count;
    }

    /** The summary of the items (how many are in the cart), or null when the cart is empty. */
    public String describe(AppConfig appConfig, List<?> items) {
        long count = 0;
        for (Object item : items) {
            if (item instanceof CartSession.Item) {
                count += ((CartSession.Item) item).quantity;
            }
        }
        // Null rather than a zero-count string, so an empty cart shows no summary.
        if (count == 0) {
            return null;
        }
        // getQuantityString takes an int, so a sum beyond Integer.MAX_VALUE is clamped to it.
        int quantity = (int) Math.min(count, Integer.MAX_VALUE);
        // The count is passed twice: once to pick the plural form, once as the format argument.
        return application.getResources().getQuantityString(R.plurals.cart_item_count, quantity, quantity);
    }
}
