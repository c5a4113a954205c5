/*
 * Holds the state behind a product bottom sheet for one business product. loadProduct reads a
 * cached product, creates a cart state and cart session the first time it runs, publishes a state
 * at once and then asks the product fetcher for fresh data through a ProductFetchCallback.
 * updateState folds the product, cart items, cart summary, expanded flag and first-load flag into
 * one ProductState, or an EmptyProductState when no product is set, and posts it to stateLiveData,
 * which is exposed through state. addToCart hands the selected product to the cart session, and
 * maybeShowMessage posts a MessageEvent to messages. onCleared removes the observers and listeners
 * registered here and in loadProduct.
 */
package com.lanvedor.businessproduct.ui.biz.product.viewmodel;

import X.AppConfig;
import X.AppViewModel;
import X.ApplicationResolver;
import X.ArrayListUtils;
import X.BooleanUtils;
import X.BottomSheetArgs;
import X.BottomSheetLogger;
import X.CartChangeListener;
import X.CartConfig;
import X.CartSession;
import X.CartState;
import X.CatalogChangeObserver;
import X.CatalogObserver;
import X.CatalogStore;
import X.ChangeNotifier;
import X.ComponentBridge;
import X.ComponentRegistry;
import X.ContactStatusList;
import X.ContinuationCallbackFactory;
import X.CurrencyInfo;
import X.CurrencyService;
import X.CursorUtils;
import X.EmptyList;
import X.EmptyProductState;
import X.FragmentResourceHelper;
import X.Intrinsics;
import X.JsonHelper;
import X.Lazy;
import X.LazyServices;
import X.LazyValue;
import X.LiveDataFactory;
import X.LiveDataViews;
import X.MeManager;
import X.MessageEvent;
import X.MutableStateFlow;
import X.NuxController;
import X.NuxTask;
import X.PriceFormatter;
import X.PricingInfo;
import X.Product;
import X.ProductContext;
import X.ProductFetchCallback;
import X.ProductFetcher;
import X.ProductFieldSets;
import X.ProductRepository;
import X.ProductSelector;
import X.ProductState;
import X.PromptFlow;
import X.RequestFields;
import X.ServiceInjector;
import X.ServiceLocator;
import X.StateObserver;
import X.VariantInfo;
import X.VariantListing;
import X.ViewModelStateObserver;

import android.app.Application;
import android.text.SpannableString;

import com.pelnerio.R;
import com.lanvedor.biz.catalog.manager.CatalogManager;
import com.lanvedor.jid.UserJid;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ProductBottomSheetViewModel extends AppViewModel {
    public CartSession cartSession;
    /**
     * Set only by a load that runs while no product is held and firstLoad is still true; addToCart
     * passes it to ProductSelector.select together with product.
     */
    public Product initialProduct;
    public Product product;
    public UserJid businessJid;
    public String productId;
    /**
     * The available flag in updateState is true only when both this flag and product.isAvailable()
     * hold.
     */
    public boolean availabilityEnabled;
    public boolean useDefaultFields;
    /**
     * Reset to false at the start of every loadProduct; updateState uses it as hasVariants
     * whenever the product carries no non-empty variant list.
     */
    public boolean hasPendingVariants;
    public CartState cartState;
    public final Application application;
    public final ComponentBridge componentBridge;
    public final LazyValue nuxControllerLazy;
    public final BottomSheetArgs args;
    public final CurrencyService currencyService;
    public final LazyValue productFetcherLazy;
    public final LazyValue analyticsLazy;
    public final LazyValue checkoutLazy;
    public final LazyValue catalogPrefsLazy;
    public final LazyValue changeNotifierLazy;
    public final ProductContext productContext;
    public final CatalogStore catalogStore;
    public final LazyValue catalogManagerLazy;
    public final LazyValue orderStoreLazy;
    public final LazyValue imageLoaderLazy;
    public final ContactStatusList contactStatusList;
    public final CartConfig cartConfig;
    public final AppConfig appConfig;
    public final MeManager meManager;
    public final LazyValue productRepositoryLazy;
    public final BottomSheetLogger logger;
    public final CatalogObserver catalogObserver;
    public final CartChangeListener changeListener;
    public final StateObserver cartItemsObserver;
    public final StateObserver productObserver;
    /**
     * Starts as an empty list, so describe and countOf in updateState have a list to read before
     * the cart session publishes its items.
     */
    public List cartItems;
    /**
     * Starts true and is cleared by the first loadProduct call that finds a product already held.
     * For example, if the first call loads null, the second call still counts as a first load.
     */
    public boolean firstLoad;
    public AtomicBoolean pendingRequest;
    public final PromptFlow stateLiveData;
    public final MutableStateFlow state;
    public final PromptFlow messageLiveData;
    public final MutableStateFlow messages;
    public final PromptFlow expandedLiveData;
    public final MutableStateFlow expanded;
    public final StateObserver cartStateObserver;

    public ProductBottomSheetViewModel(Application application, ComponentBridge componentBridge, BottomSheetArgs bottomSheetArgs, LazyValue nuxControllerLazy) {
        super(application);
        this.application = application;
        this.componentBridge = componentBridge;
        this.nuxControllerLazy = nuxControllerLazy;
        this.args = bottomSheetArgs;
        this.currencyService = (CurrencyService) ServiceLocator.get(33198);
        this.productFetcherLazy = LazyServices.lazy(67859);
        this.analyticsLazy = LazyServices.lazy(33189);
        this.checkoutLazy = ServiceInjector.lazy(67160);
        this.catalogPrefsLazy = LazyServices.lazy(66480);
        this.changeNotifierLazy = ServiceInjector.lazy(98537);
        this.productContext = (ProductContext) ServiceLocator.get(67969);
        this.catalogStore = (CatalogStore) ComponentRegistry.get(66477);
        this.catalogManagerLazy = ServiceInjector.lazy(33193);
        this.orderStoreLazy = LazyServices.lazy(67889);
        this.imageLoaderLazy = ServiceInjector.lazy(67886);
        this.contactStatusList = ContinuationCallbackFactory.contactStatusList();
        this.cartConfig = (CartConfig) ComponentRegistry.get(67848);
        this.appConfig = ArrayListUtils.appConfig();
        this.meManager = ArrayListUtils.meManager();
        this.productRepositoryLazy = ServiceInjector.lazy(67851);
        this.logger = (BottomSheetLogger) ComponentRegistry.get(33254);
        this.catalogObserver = new CatalogChangeObserver(this, 1);
        // Registers with the catalog manager and the change notifier as soon as the view model is
        // built. onCleared removes the change-notifier listener and also removes catalogObserver
        // from the catalog manager's observer list.
        this.changeListener = new CartChangeListener(this, 3);
        ((CatalogManager) Lazy.get((Lazy) this.catalogManagerLazy)).observers.add(this.catalogObserver);
        ((ChangeNotifier) Lazy.get((Lazy) this.changeNotifierLazy)).addListener(this.changeListener);
        // Registered on cartSession.items in loadProduct; cartStateObserver below is registered on
        // cartState.data there too.
        this.cartItemsObserver = new ViewModelStateObserver(this, 34);
        this.productObserver = new ViewModelStateObserver(this, 35);
        this.cartItems = EmptyList.INSTANCE;
        this.firstLoad = true;
        this.pendingRequest = JsonHelper.newAtomicBoolean();
        this.stateLiveData = LiveDataFactory.create();
        this.state = LiveDataViews.readOnly(this.stateLiveData);
        this.messageLiveData = LiveDataFactory.create();
        this.messages = this.messageLiveData;
        this.expandedLiveData = LiveDataFactory.create();
        this.expanded = this.expandedLiveData;
        this.cartStateObserver = new ViewModelStateObserver(this, 36);
    }

    /**
     * Static and driven by the view model's fields, so it can be called again after any change to
     * the product, the cart or expanded, and it replaces the whole state each time.
     */
    public static final void updateState(ProductBottomSheetViewModel viewModel) {
        Product product = viewModel.product;
        if (product != null) {
            boolean available = false;
            if (viewModel.availabilityEnabled && product.isAvailable()) {
                available = true;
            }
            CartState cartState = viewModel.cartState;
            String cartSummary;
            // The summary becomes an empty string both before the cart state exists and when
            // describe returns null.
            if (cartState == null || (cartSummary = cartState.describe(viewModel.appConfig, viewModel.cartItems)) == null) {
                cartSummary = "";
            }
            Product currentProduct = viewModel.product;
            // Reads the limit from the current product, with 99 as the fallback value.
            long maxQuantity = currentProduct != null ? currentProduct.maxQuantity : 99L;
            // Counts the cart entries for this productId; it stays 0 until loadProduct has created
            // the cart state.
            long quantityInCart = viewModel.cartState != null ? CartState.countOf(product.productId, viewModel.cartItems) : 0L;
            // Only a current expanded value equal to true counts as expanded.
            boolean isExpanded = FragmentResourceHelper.isEqual(viewModel.expanded.getValue(), true);
            MutableStateFlow stateLiveData = viewModel.stateLiveData;
            String name = product.name;
            PriceFormatter priceFormatter = CurrencyService.FORMATTER;
            BigDecimal price = product.price;
            CurrencyInfo currencyInfo = product.currency;
            PricingInfo pricingInfo = product.pricing;
            AppConfig appConfig = viewModel.appConfig;
            // The price is formatted against the current time, so each call can give a different
            // result for the same product.
            SpannableString formattedPrice = priceFormatter.format(viewModel.application, pricingInfo, currencyInfo, appConfig, price, new Date());
            Product stateProduct = viewModel.product;
            boolean hasStatus = BooleanUtils.isSet(product.status);
            boolean firstLoad = viewModel.firstLoad;
            VariantInfo variantInfo = product.variantInfo;
            VariantListing listing;
            List variants;
            boolean hasVariants;
            // A product whose listing holds two variants gives true. A missing variantInfo,
            // listing or list, or an empty list, falls back to hasPendingVariants.
            if (variantInfo == null || (listing = variantInfo.listing) == null || (variants = listing.variants) == null || variants.isEmpty()) {
                hasVariants = viewModel.hasPendingVariants;
            } else {
                hasVariants = true;
            }
            stateLiveData.setValue(new ProductState(formattedPrice, stateProduct, name, cartSummary, maxQuantity, quantityInCart, isExpanded, available, hasStatus, firstLoad, hasVariants));
        } else {
            // Before any product is known, the state carries only the firstLoad flag.
            viewModel.stateLiveData.setValue(new EmptyProductState(viewModel.firstLoad));
        }
    }

    /**
     * The cart state and cart session exist only after loadProduct has run, hence the null checks.
     * Their observers were added with observeForever, which has no lifecycle owner, so they must
     * be removed here by hand.
     */
    @Override
    public void onCleared() {
        CartState cartState = this.cartState;
        if (cartState != null) {
            cartState.data.removeObserver(this.cartStateObserver);
        }
        CartSession cartSession = this.cartSession;
        if (cartSession != null) {
            cartSession.items.removeObserver(this.cartItemsObserver);
        }
        CursorUtils.notifierOf(this.changeNotifierLazy).removeListener(this.changeListener);
        ((CatalogManager) Lazy.get((Lazy) this.catalogManagerLazy)).observers.remove(this.catalogObserver);
    }

    /**
     * The order matters. It reads the cached product, sets up the cart objects, publishes a state
     * from cached data and only then starts the fetch, so the sheet has content while the request
     * is in flight.
     */
    public final void loadProduct(UserJid userJid, String productId) {
        List variants;
        NuxController nuxController;
        this.hasPendingVariants = false;
        this.productContext.jid = userJid;
        this.productId = productId;
        this.businessJid = userJid;
        // A synchronous cache read; the result may be null, which leads updateState to post an
        // EmptyProductState.
        Product loadedProduct = ((ProductRepository) this.productRepositoryLazy.get()).getProduct(userJid, productId);
        if (this.product == null && this.firstLoad) {
            this.initialProduct = loadedProduct;
        } else {
            this.firstLoad = false;
        }
        FragmentResourceHelper.runInBackground(this.contactStatusList, this, userJid, 22);
        this.product = loadedProduct;
        // Created only when missing, so a later call for another userJid keeps the cart state
        // built for the first one.
        if (this.cartState == null) {
            CartState cartState = new CartState(ApplicationResolver.resolve(this.componentBridge.component.graph.appProvider), userJid);
            this.cartState = cartState;
            cartState.data.observeForever(this.cartStateObserver);
            CartState stateToRefresh = this.cartState;
            if (stateToRefresh != null) {
                stateToRefresh.refresh();
            }
        }
        // Same rule as the cart state: only the first call creates and loads a session, tied to
        // that call's userJid.
        if (this.cartSession == null) {
            CartSession cartSession = new CartSession(userJid);
            this.cartSession = cartSession;
            cartSession.items.observeForever(this.cartItemsObserver);
            CartSession sessionToLoad = this.cartSession;
            if (sessionToLoad != null) {
                sessionToLoad.load();
            }
        }
        Product product = this.product;
        if (product != null) {
            VariantInfo variantInfo = product.variantInfo;
            if (variantInfo != null) {
                VariantListing listing = variantInfo.listing;
                // A NuxTask is posted only when the cached product already has at least one
                // variant.
                if (listing != null && (variants = listing.variants) != null && (!variants.isEmpty())) {
                    nuxController = (NuxController) this.nuxControllerLazy.get();
                    NuxController.post(nuxController, new NuxTask(nuxController, true));
                }
            }
        }
        updateState(this);
        // A first load always requests ProductFieldSets.create(). Later loads use
        // RequestFields.DEFAULT only when useDefaultFields is set.
        Set fields = !this.firstLoad && this.useDefaultFields ? RequestFields.DEFAULT : ProductFieldSets.create();
        ((ProductFetcher) this.productFetcherLazy.get()).fetch(userJid, fields, new ProductFetchCallback(this, userJid, productId));
    }

    /**
     * Does nothing, without any signal, when no product is selected or when loadProduct has not
     * yet set businessJid and the cart session.
     */
    public final void addToCart(List options, long quantity) {
        UserJid userJid;
        Product selectedProduct = ProductSelector.select(this.product, this.initialProduct);
        if (selectedProduct != null && (userJid = this.businessJid) != null) {
            CartSession cartSession = this.cartSession;
            if (cartSession != null) {
                cartSession.addProduct(selectedProduct, userJid, null, null, null, options, quantity);
            }
        }
    }

    /**
     * Returns whether a message was posted. Example: requested false, firstLoad true and no
     * variants posts a MessageEvent with the flag true and returns true. The same call with
     * firstLoad false returns false and posts nothing.
     */
    public final boolean maybeShowMessage(boolean requested) {
        int variantFlag;
        VariantInfo variantInfo;
        VariantListing listing;
        List variants;
        Product product = this.product;
        // variantFlag becomes 1 only when the product has at least one variant; every other path
        // leaves it 0.
        if (product == null || (variantInfo = product.variantInfo) == null || (listing = variantInfo.listing) == null || (variants = listing.variants) == null) {
            variantFlag = 0;
        } else {
            variantFlag = 0;
            if (variants.size() > 0) {
                variantFlag = 1;
            }
        }
        boolean firstLoadWithoutVariants = false;
        if (this.firstLoad && variantFlag == 0) {
            firstLoadWithoutVariants = true;
        }
        if (!requested && !firstLoadWithoutVariants) {
            return false;
        }
        this.messageLiveData.setValue(new MessageEvent(Intrinsics.getString(this.application, R.string.APKTOOL_DUMMYVAL_0x7f1208b3), firstLoadWithoutVariants));
        return true;
    }
}
