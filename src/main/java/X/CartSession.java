package X;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The cart that the user fills for one business: the app keeps one list of items per business,
 * and a session publishes that list as it changes.
 */
public class CartSession {
    /** One product in a cart, with the options chosen for it and how many. */
    public static final class Item {
        public final Product product;
        public final List<?> options;
        public final long quantity;

        public Item(Product product, List<?> options, long quantity) {
            this.product = product;
            this.options = options;
            this.quantity = quantity;
        }
    }

    /**
     * Carts are shared by every session and keyed by the business's raw string. Each list is
     * guarded by locking on itself.
     */
    private static final Map<String, List<Item>> CARTS = new ConcurrentHashMap<>();

    public final UserJid business;
    /** The cart's items, published on load and after each change. */
    public final MutableLiveData<Object> items = new MutableLiveData<>();

    public CartSession(UserJid business) {
        this.business = business;
    }

    /** A copy of the business's cart. */
    public static List<Item> itemsOf(UserJid business) {
        // Two UserJid objects with the same raw string share one cart.
        List<Item> cart = CARTS.get(business.getRawString());
        if (cart == null) {
            return Collections.emptyList();
        }
        // The copy is taken under the list's lock, so callers can iterate it while addProduct
        // appends.
        synchronized (cart) {
            return new ArrayList<>(cart);
        }
    }

    /** Publishes the cart's current items. */
    public void load() {
        publish(items, itemsOf(business));
    }

    /**
     * Adds quantity of the product (with its chosen options) to the business's cart, up to the
     * product's maximum, publishes the cart and tells the cart listeners. The three details in the
     * middle are optional and not kept.
     */
    public void addProduct(Product product, UserJid owner, Object detail1, Object detail2, Object detail3,
                           List<?> options, long quantity) {
        // The cart is keyed by owner, not by this session's business, so a session may add to
        // another business's cart.
        List<Item> cart = CARTS.computeIfAbsent(owner.getRawString(), key -> new ArrayList<>());
        synchronized (cart) {
            long already = CartState.countOf(product.productId, cart);
            // Only what is left is added: max 10, already 7 and quantity 5 add 3. At or over the
            // max nothing is added, published or notified.
            long added = Math.min(quantity, product.maxQuantity - already);
            if (added <= 0) {
                return;
            }
            // Each add makes a new item, even for a product already in the cart. countOf sums
            // them.
            cart.add(new Item(product, options, added));
        }
        // Only this session republishes. Other sessions show the change on their next load.
        if (owner.equals(business)) {
            load();
        }
        ((ChangeNotifier) ServiceRegistry.get(ChangeNotifier.SERVICE_ID)).notifyChanged(owner);
    }

    /** Sets the value now on the main thread, else posts it there. */
    static void publish(MutableLiveData<Object> data, Object value) {
        // setValue is allowed only on the main thread. postValue delivers later, and of two posts
        // before delivery only the latest arrives.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }
}
