package com.lanvedor.businessproduct.ui.biz.product.viewmodel;

import android.os.Handler;
import android.os.Looper;

import X.OwnerActions;
import X.Product;
import X.ProductFetchCallback;
import X.ProductRepository;
import X.ServiceRegistry;

import com.lanvedor.jid.UserJid;

import java.util.List;

/**
 * The product bottom sheet view model's index-dispatched actions (see {@link OwnerActions}): its
 * catalog observer (1), cart listener (3), background load (22), state observers (34 cart items,
 * 35 product, 36 cart state) and its product fetch's outcome.
 */
public final class ProductBottomSheetViewModelActions {
    static {
        OwnerActions.register(ProductBottomSheetViewModel.class.getName(),
                (owner, index, value) -> run((ProductBottomSheetViewModel) owner, index, value));
    }

    private ProductBottomSheetViewModelActions() {
    }

    /**
     * An unknown index throws IllegalStateException. Cases 1 and 3 call value.equals, so a null
     * value throws there.
     */
    private static void run(ProductBottomSheetViewModel model, int index, Object value) {
        switch (index) {
            case 1:
                // The business's catalog changed: the shown product is read again.
                if (value.equals(model.businessJid) && model.productId != null) {
                    Product product = repository().getProduct((UserJid) value, model.productId);
                    if (product != null) {
                        model.product = product;
                        ProductBottomSheetViewModel.updateState(model);
                    }
                }
                break;
            case 3:
                // The business's cart changed elsewhere: the cart and its state are read again.
                if (value.equals(model.businessJid)) {
                    // Either part may be absent, and each is refreshed only when present.
                    if (model.cartSession != null) {
                        model.cartSession.load();
                    }
                    if (model.cartState != null) {
                        model.cartState.refresh();
                    }
                }
                break;
            case 22: {
                // Off the main thread: the business's catalog settings, then the state on the main
                // thread.
                UserJid business = (UserJid) value;
                // Both fields are written before the post, so the update on the main thread reads
                // them.
                model.availabilityEnabled = model.catalogStore.isAvailabilityEnabled(business);
                // Default fields are used only when the repository already holds the product.
                model.useDefaultFields = model.productId != null
                        && repository().getProduct(business, model.productId) != null;
                // The update runs on the main looper after this method has returned.
                new Handler(Looper.getMainLooper()).post(() -> ProductBottomSheetViewModel.updateState(model));
                break;
            }
            case 34:
                // Unchecked cast: the list's element type is not checked here.
                model.cartItems = (List) value;
                ProductBottomSheetViewModel.updateState(model);
                break;
            case 35:
                model.product = (Product) value;
                ProductBottomSheetViewModel.updateState(model);
                break;
            case 36:
                // Only a redraw; the value is not kept.
                ProductBottomSheetViewModel.updateState(model);
                break;
            case ProductFetchCallback.FETCHED: {
                Product product = (Product) value;
                // A fetched product with another id is ignored, and the shown one stays.
                if (product.productId.equals(model.productId)) {
                    model.product = product;
                    ProductBottomSheetViewModel.updateState(model);
                }
                break;
            }
            case ProductFetchCallback.FAILED:
                // The product could not be loaded: the sheet says so.
                model.maybeShowMessage(true);
                break;
            default:
                throw new IllegalStateException("no action " + index + " for the product bottom sheet");
        }
    }

    private static ProductRepository repository() {
        return (ProductRepository) ServiceRegistry.get(ProductRepository.SERVICE_ID);
    }
}
