/*
 * Base class that wraps the fragment's context in a component context and fills the concrete
 * CartFragment's fields from a dependency component. Both attach entry points, A1m with an
 * Activity and A1v with a Context, call the superclass first, then build the wrapper once and
 * inject once. A1k then returns that wrapper to callers, and A1l wraps the inflater so inflated
 * views resolve against the same component. The componentContext, hasBaseContext and injected
 * fields carry this state between those calls.
 */
package com.lanvedor.order.ui.biz.cart.view.fragment;

import X.FragmentContextWrapper;

import X.ActivityComponent;
import X.ActivityContextChecker;
import X.AbPropsFlags;
import X.ArrayListUtils;
import X.BaseFragmentInjector;
import X.CartDependencies;
import X.CartFactory;
import X.CartFormatter;
import X.CartLogger;
import X.CartProviders;
import X.ComponentBinder;
import X.ComponentBuilder;
import X.ComponentHolder;
import X.ContextWrapperUnwrapper;
import X.ContinuationCallbackFactory;
import X.FragmentComponent;
import X.FragmentInjector;
import X.FragmentResourceHelper;
import X.OrderDetailsFetcher;
import X.Preconditions2;
import X.ProviderWrapper;
import X.ResourceProviders;
import X.ViewModelFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_CartFragment extends WDSBottomSheetDialogFragment {
   /**
    * Null until the first attach or A1k call that finds a superclass context; after that it is
    * never replaced.
    */
   public ContextWrapper componentContext;
   /**
    * Recorded together with the wrapper, so A1k can still return the wrapper after the superclass
    * context becomes null.
    */
   public boolean hasBaseContext;
   /**
    * Guards injectMembers so that repeated attach calls inject only once.
    */
   public boolean injected = false;

   private void initComponentContext() {
      // The null check makes the wrapper creation idempotent, so both attach paths and A1k can
      // call this method freely.
      if (this.componentContext == null) {
         this.componentContext = ArrayListUtils.createContextWrapper(super.A1k(), this);
         this.hasBaseContext = ActivityContextChecker.isBaseContext(super.A1k());
      }

   }

   @Override
   public Context A1k() {
      // Returns null only when the superclass has no context and none was recorded as a base
      // context; otherwise the lazily built wrapper is returned instead of the raw context.
      if (super.A1k() == null && !this.hasBaseContext) {
         return null;
      }
      this.initComponentContext();
      return this.componentContext;
   }

   @Override
   public LayoutInflater A1l(Bundle bundle) {
      // Wraps the superclass inflater with this fragment so layouts inflate through the component
      // context.
      return FragmentContextWrapper.inflaterFor(super.A1l(bundle), this);
   }

   @Override
   public void A1m(Activity activity) {
      super.A1m(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // An existing component context must wrap the activity being attached
      if (wrapper == null || ContextWrapperUnwrapper.unwrap(wrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions2.checkState(sameActivity);
      this.initComponentContext();
      this.injectMembers();
   }

   /**
    * Same sequence as the Activity overload but without the same-activity check.
    */
   @Override
   public void A1v(Context context) {
      super.A1v(context);
      this.initComponentContext();
      this.injectMembers();
   }

   @Override
   public void injectMembers() {
      if (!this.injected) {
         // Set before any provider runs, so a nested or repeated call returns at once.
         this.injected = true;
         FragmentComponent fragmentComponent = AbPropsFlags.componentOf(this);
         // This cast succeeds only when the concrete subclass is CartFragment.
         CartFragment fragment = (CartFragment)this;
         ComponentBuilder builder = (ComponentBuilder)fragmentComponent;
         // Base-class fields are filled before any cart-specific field is assigned.
         BaseFragmentInjector.injectBaseMembers(fragment);
         ActivityComponent activityComponent = builder.activityComponent;
         fragment.cartViewModel = CartProviders.provideCartViewModel(activityComponent);
         // Fields assigned through ProviderWrapper.of hold a wrapper around a provider, while
         // those ending in get() receive an instance resolved right here.
         fragment.abProps = ProviderWrapper.of(activityComponent.abPropsProvider);
         fragment.cartRepository = CartProviders.provideCartRepository(activityComponent);
         fragment.cartStateHolder = CartDependencies.provideCartStateHolder(activityComponent);
         fragment.cartFactory = (CartFactory)builder.cartFactoryProvider.get();
         fragment.analytics = ProviderWrapper.of(ActivityComponent.provideAnalytics(activityComponent));
         fragment.cartMapper = CartProviders.provideCartMapper(activityComponent);
         fragment.orderTracker = ProviderWrapper.of(ActivityComponent.provideOrderTracker(activityComponent));
         fragment.cartFormatter = (CartFormatter)ActivityComponent.provideCartFormatter(activityComponent).get();
         fragment.clock = CartDependencies.provideClock(activityComponent);
         fragment.imageLoader = CartDependencies.provideImageLoader(activityComponent);
         fragment.navigation = FragmentInjector.provideNavigation(activityComponent);
         fragment.resources = ResourceProviders.provideResources(activityComponent);
         fragment.messageStore = FragmentResourceHelper.provideMessageStore(activityComponent);
         // The component holder supplies the user jid helper, session state and preferences, while
         // the activity component supplies the rest.
         ComponentHolder holder = activityComponent.componentHolder;
         fragment.userJidHelper = FragmentInjector.provideUserJidHelper(holder);
         fragment.bizMessageProcessor = ComponentBinder.provideBizMessageProcessor(activityComponent);
         fragment.cartLogger = (CartLogger)activityComponent.cartLoggerProvider.get();
         fragment.contactManager = CartDependencies.provideContactManager(activityComponent);
         fragment.eventBus = ProviderWrapper.of(activityComponent.eventBusProvider);
         fragment.sessionState = FragmentResourceHelper.provideSessionState(holder);
         fragment.preferences = ProviderWrapper.of(holder.preferencesProvider);
         fragment.viewModelFactory = (ViewModelFactory)builder.viewModelFactoryProvider.get();
         fragment.resultsHandler = ContinuationCallbackFactory.provideResultsHandler(activityComponent);
         fragment.couponHelper = ComponentBinder.provideCouponHelper(activityComponent);
         fragment.priceFormatter = FragmentResourceHelper.providePriceFormatter(activityComponent);
         fragment.cartItemsRepository = FragmentResourceHelper.provideCartItemsRepository(activityComponent);
         fragment.inventory = FragmentResourceHelper.provideInventory(activityComponent);
         fragment.checkoutHelper = FragmentResourceHelper.provideCheckoutHelper(activityComponent);
         fragment.orderDetailsFetcher = (OrderDetailsFetcher)activityComponent.orderDetailsFetcherProvider.get();
         fragment.deliveryOptions = ComponentBinder.provideDeliveryOptions(activityComponent);
         fragment.localeHelper = ComponentBinder.provideLocaleHelper(activityComponent);
         fragment.priceCalculator = ComponentBinder.providePriceCalculator(activityComponent);
      }

   }
}
