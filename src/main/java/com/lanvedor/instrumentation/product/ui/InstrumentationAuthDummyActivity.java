/*
 * Runs the instrumentation auth screen. It pulls its collaborators from the application component,
 * turns launch intent extras into AuthArgs, and builds an InstrumentationAuthViewModel from them.
 * inject runs once, guarded by injected, and fills authHelper, eventTracker and authLogger from
 * providers. onCreate reads the extras, using defaults when the intent is missing. It hands them
 * with authLogger to the view model through _1DF, observes uiState and events with
 * ClickListenerFactory callbacks, starts the view model, and creates the two bottom sheets.
 */
package com.lanvedor.instrumentation.product.ui;

import X.AbPropsFlags;
import X.ActivityInitializer;
import X.ActivityInjector;
import X.ApplicationComponent;
import X.AuthArgs;
import X.AuthHelper;
import X.AuthLogger;
import X.BaseActivity;
import X.BottomSheetInjector;
import X.BuildUtils;
import X.ClickListenerFactory;
import X.ComponentHolder;
import X.ComponentUtils;
import X.EventTracker;
import X.Injector;
import X.InstrumentationAuthViewModel;
import X.IntegerConstants;
import X.ViewModelOwner;
import X._0mn;
import X._1DF;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

public class InstrumentationAuthDummyActivity extends BaseActivity {
   public InstrumentationAuthViewModel viewModel;
   public AuthLogger authLogger;
   public DisclosureBottomSheet disclosureSheet;
   public ConnectBottomSheet connectSheet;
   public boolean injected = false;
   public EventTracker eventTracker;
   public AuthHelper authHelper;
   public AbPropsFlags dispatcher;

   public InstrumentationAuthDummyActivity() {
      // The no-arg constructor runs the int constructor first, so ActivityInitializer.init happens
      // before dispatcher is set. Creating the activity through the int constructor alone leaves
      // dispatcher null.
      this(0);
      this.dispatcher = IntegerConstants.newAbPropsFlags();
   }

   public InstrumentationAuthDummyActivity(int i) {
      ActivityInitializer.init(this, 47);
   }

   @Override
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ApplicationComponent appComponent = BottomSheetInjector.getApplicationComponent(this);
         ViewModelOwner owner = Injector.getViewModelOwner(appComponent, this);
         // Each step below reuses this owner: the holder and the eventTracker provider come from
         // it, while authLogger comes straight from appComponent.
         Injector.injectActivity(owner, this, ComponentUtils.resolve(owner));
         ActivityInjector.inject(owner, this);
         ComponentHolder holder = owner.holder;
         Injector.injectHolder(owner, holder, this, ComponentHolder.getDependency(holder));
         this.authHelper = (AuthHelper)ComponentHolder.authHelperProvider(holder).get();
         this.eventTracker = (EventTracker)owner.eventTrackerProvider.get();
         this.authLogger = (AuthLogger)appComponent.authLoggerProvider.get();
      }
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      Intent intent = this.getIntent();
      AuthLogger logger = this.authLogger;
      int contentVariant;
      if (intent != null) {
         // A missing intent and a missing extra both yield 0.
         contentVariant = intent.getIntExtra("content_variant", 0);
      } else {
         contentVariant = 0;
      }

      // the request token is only read when the calling package is known
      String requestToken;
      if (intent != null && this.getCallingPackage() != null) {
         requestToken = intent.getStringExtra("request_token");
      } else {
         requestToken = null;
      }

      Boolean displayDisclaimer;
      if (intent != null) {
         // getBooleanExtra returns a primitive that is boxed here, so displayDisclaimer is never
         // null.
         displayDisclaimer = intent.getBooleanExtra("display_llama4_disclaimer", false);
      } else {
         displayDisclaimer = false;
      }

      ComponentName callerComponent;
      // The class-typed getParcelableExtra overload exists only on newer Android releases. When
      // the check fails, callerComponent stays null even if the extra is present.
      if (BuildUtils.supportsTypedExtras() && intent != null) {
         callerComponent = intent.getParcelableExtra("caller_component", ComponentName.class);
      } else {
         callerComponent = null;
      }

      _0mn.A0Q(logger, 0);
      AuthArgs args = new AuthArgs(callerComponent, logger, displayDisclaimer, requestToken, contentVariant);
      _1DF provider = new _1DF(args, this);
      // AuthArgs is built before the provider, so every extra read above reaches the view model
      // through args.
      this.viewModel = provider.A00(InstrumentationAuthViewModel.class);
      this.viewModel.uiState.A0A(this, ClickListenerFactory.create(this, 28));
      this.viewModel.events.A0A(this, ClickListenerFactory.create(this, 29));
      // Both observers are registered on uiState and events before start is called.
      this.viewModel.start();
      // The sheets are only constructed here, not shown, and a fresh pair is made each time
      // onCreate runs.
      this.disclosureSheet = new DisclosureBottomSheet();
      this.connectSheet = new ConnectBottomSheet();
   }
}
