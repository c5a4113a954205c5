package X;

import android.os.Handler;
import android.os.Looper;

import com.lanvedor.jid.UserJid;

import java.util.Set;

/**
 * Fetches a product of a business's catalog off the main thread and answers on the main thread.
 * With no catalog server reachable from here, it answers from the products the app holds: the
 * stored product, or a failure when there is none.
 */
public class ProductFetcher {
    private final Handler main = new Handler(Looper.getMainLooper());

    public void fetch(UserJid business, Set<String> fields, ProductFetchCallback callback) {
        // The lookup runs on the executor, off the main thread.
        ContactStatusList.getInstance().execute(() -> {
            Product product = ((ProductRepository) ServiceRegistry.get(ProductRepository.SERVICE_ID))
                    .getProduct(business, callback.productId);
            // Both outcomes are posted to the main looper, so the callback always runs on the main
            // thread.
            main.post(() -> {
                if (product != null) {
                    callback.onFetched(product);
                } else {
                    callback.onFailed();
                }
            });
        });
    }
}
