/*
 * Loads a product stored in the repository from ServiceRegistry into the bottom sheet's view model
 * and reads the ProductState it publishes on model.state. Name, price and cart count are read
 * straight after loadProduct. The availability flag and the failure message arrive later, so
 * waitFor pumps the main looper until they appear. Each addToCart is followed by one idle of the
 * main looper before the state is read.
 */
package com.lanvedor.businessproduct.ui.biz.product.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import X.BottomSheetArgs;
import X.ComponentBridge;
import X.CurrencyInfo;
import X.EmptyProductState;
import X.LazyProvider;
import X.MessageEvent;
import X.NuxController;
import X.PricingInfo;
import X.Product;
import X.ProductRepository;
import X.ProductState;
import X.ServiceRegistry;

import com.lanvedor.jid.UserJid;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** The product bottom sheet's view model: a stored product is shown and added to the cart. */
@RunWith(RobolectricTestRunner.class)
public class ProductBottomSheetViewModelTest {

    /**
     * Each test gets a fresh view model on the Robolectric application; the NuxController is
     * passed as a supplier lambda, not as an instance.
     */
    private static ProductBottomSheetViewModel newViewModel() {
        Application app = RuntimeEnvironment.getApplication();
        return new ProductBottomSheetViewModel(app, ComponentBridge.of(app), new BottomSheetArgs(),
                new LazyProvider(() -> new NuxController()));
    }

    /** Runs the main thread's work until the condition holds (the fetch answers from a worker). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 200 rounds of a 10 ms sleep, about two seconds. The sleep lets the background
        // work finish, and the idle delivers what it posted. On timeout it returns quietly, and
        // the next assertion fails.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void storedProductShowsItsSalePriceAndTheCartCountsWhatIsAdded() throws InterruptedException {
        UserJid business = UserJid.parse("13135550077@s.whatsapp.net");
        ((ProductRepository) ServiceRegistry.get(ProductRepository.SERVICE_ID)).put(business,
                new Product("p1", "Shoes", new BigDecimal("50.00"), new CurrencyInfo("USD"),
                        new PricingInfo(new BigDecimal("40.00"), null, null), null, null, 5, Boolean.TRUE));
        ProductBottomSheetViewModel model = newViewModel();

        model.loadProduct(business, "p1");
        ProductState state = (ProductState) model.state.getValue();
        assertEquals("Shoes", state.name);
        // The sale price 40.00 comes first, then the list price 50.00, both formatted from the USD
        // currency.
        assertEquals("$40.00 $50.00", state.price.toString());
        assertEquals(0, state.quantityInCart);
        // The business tracks availability, so the background load marks the product available.
        waitFor(() -> ((ProductState) model.state.getValue()).available);
        assertTrue(((ProductState) model.state.getValue()).available);

        model.addToCart(Collections.emptyList(), 2);
        ShadowLooper.idleMainLooper();
        state = (ProductState) model.state.getValue();
        assertEquals(2, state.quantityInCart);
        assertEquals("2 items in cart", state.cartSummary);

        // No cart holds more of a product than its maximum (5).
        model.addToCart(Collections.emptyList(), 10);
        ShadowLooper.idleMainLooper();
        // The 2 already in the cart plus 10 would make 12; the count is expected to stop at the
        // maximum of 5.
        assertEquals(5, ((ProductState) model.state.getValue()).quantityInCart);
    }

    @Test
    public void productThatCannotBeLoadedLeavesTheSheetEmptyAndSaysSo() throws InterruptedException {
        ProductBottomSheetViewModel model = newViewModel();

        model.loadProduct(UserJid.parse("13135550078@s.whatsapp.net"), "missing");
        // Before the background load answers, the state is an EmptyProductState marked as the
        // first load.
        assertTrue(((EmptyProductState) model.state.getValue()).firstLoad);
        waitFor(() -> model.messages.getValue() != null);
        assertEquals("Could not load the product", ((MessageEvent) model.messages.getValue()).message);
    }
}
