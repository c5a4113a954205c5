/*
 * Settings screen for the interop reach notification option. onCreate inflates the layout, sets up
 * the toolbar, binds the setting row and its switch to the interop_reach_enabled preference, and
 * attaches an IntegratorAdapter to the integrator list. It then launches three lifecycle-bound
 * coroutines, for the enabled state, the integrator list and save results, and starts
 * InteropNotifOptInViewModel$loadSetting$1 in the view model's scope. All of them reach the view
 * model through viewModel$delegate. waitThenRefresh is the suspending helper that the save-result
 * handler calls after a save.
 */
package com.lanvedor.interopui.setting;

import X.ActionBarCompat;
import X.ActivityBase;
import X.ActivityComponent;
import X.ActivityHelper;
import X.ActivityInitializer;
import X.BaseActivity;
import X.BaseInjection;
import X.Clock;
import X.ComponentHolder;
import X.Continuation;
import X.CoroutineHandle;
import X.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CursorUtils;
import X.Delays;
import X.DialogActivity;
import X.EmptyContext;
import X.FeatureFlags;
import X.ImageLoader;
import X.InjectionHelpers;
import X.IntegratorAdapter;
import X.InteropReachViewModel;
import X.LazyFactory;
import X.LazyProvider;
import X.LazyProviders;
import X.LazyValue;
import X.LifecycleScopes;
import X.PreferenceHolder;
import X.ResultUtils;
import X.RuntimeHelpers;
import X.ServiceInjector;
import X.SharedHelpers;
import X.StartModes;
import X.ToggleClickListener;
import X.ToolbarHelpers;
import X.ToolbarStyler;
import X.Unit;
import X.ViewHelpers;
import X.ViewLookups;
import X.ViewModelCoroutineScope;
import X.ReachViewModelSupplier;
import X.ViewModelScopes;
import X.WaitThenRefreshContinuation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.R;
import com.lanvedor.interopui.notification.InteropNotifOptInViewModel$loadSetting$1;
import com.lanvedor.wds.components.list.listitem.WDSListItem;
import com.lanvedor.wds.components.toggle.WDSSwitch;

public final class InteropReachNotificationSettingsActivity extends DialogActivity {
   /**
    * Set from the setting row's toggle in onCreate and read by the save-result handler when it
    * resets the switch; it stays null if the row has no toggle.
    */
   public WDSSwitch reachSwitch;
   /**
    * Assigned only by injectDependencies; onCreate throws if it is still null.
    */
   public LazyProvider imageLoader;
   public LazyProvider preferencesProvider;
   public LazyValue viewModel$delegate;
   public View.OnClickListener toggleClickListener;
   /**
    * Guards injectDependencies so that injection runs at most once per instance.
    */
   public boolean injected = false;

   /**
    * Runs the int constructor first, then sets up the preference provider, the lazy view model and
    * the click listener shared by the row and the switch.
    */
   public InteropReachNotificationSettingsActivity() {
      this(0);
      preferencesProvider = ServiceInjector.get(50287);
      // Lazy, so the view model is created on the first getValue, which happens in onCreate.
      viewModel$delegate = LazyFactory.lazy(new ReachViewModelSupplier(this));
      toggleClickListener = new ToggleClickListener(this, 30);
   }

   public InteropReachNotificationSettingsActivity(int i) {
      ActivityInitializer.install(this, 49);
   }

   /**
    * Suspending helper written as an explicit state machine. When FeatureFlags.delayEnabled is
    * set, it passes the current time and 500 ms to Delays.delaySince and then calls
    * dismissProgress on the activity. The activity is kept in frame.L$0 across the suspension.
    */
   public static final Object waitThenRefresh(InteropReachNotificationSettingsActivity activity, Continuation continuation) {
      DialogActivity target = activity;
      WaitThenRefreshContinuation frame;
      // Reuse the frame when resuming, otherwise start a new one
      resume: {
         // A frame of this type whose label has the sign bit set is being resumed: the bit is
         // cleared and the frame reused, so its saved label and L$0 carry over, while any other
         // continuation gets a new frame.
         if (continuation instanceof WaitThenRefreshContinuation) {
            frame = (WaitThenRefreshContinuation) continuation;
            int label = frame.label;
            if ((label & 0x80000000) != 0) {
               // Subtracting Integer.MIN_VALUE clears only the sign bit, so for example 0x80000001
               // becomes 1.
               frame.label = label - Integer.MIN_VALUE;
               break resume;
            }
         }
         frame = new WaitThenRefreshContinuation(activity, continuation);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      if (label != 0) {
         if (label != 1) {
            throw SharedHelpers.illegalResumeState();
         }
         // Resuming at label 1: the activity saved before suspension is restored from the frame.
         target = (DialogActivity) frame.L$0;
         ResultUtils.throwOnFailure(result);
         target.dismissProgress();
      } else {
         ResultUtils.throwOnFailure(result);
         // The method waits and dismisses progress only when this flag is set; otherwise it
         // returns Unit straight away.
         if (FeatureFlags.delayEnabled) {
            Clock clock = ((BaseActivity) activity).clock;
            long currentTimeMillis = System.currentTimeMillis();
            RuntimeHelpers.checkNotNullField(clock);
            // Saved before the delay so the resume branch can find the activity again.
            frame.L$0 = activity;
            frame.label = 1;
            if (Delays.delaySince(frame, currentTimeMillis, 500L) == suspended) {
               return suspended;
            }
            // Reached when delaySince finished without suspending, so the dismissal happens
            // inline.
            target.dismissProgress();
         }
      }
      return Unit.INSTANCE;
   }

   @Override
   public void injectDependencies() {
      if (!injected) {
         injected = true;
         // Injection runs in this order: base dependencies, common ones, activity-level ones from
         // the component's holder, and finally the image loader provider.
         ActivityComponent component = InjectionHelpers.component(this);
         InjectionHelpers.injectBase(component, this, ViewHelpers.baseDependencies(component));
         BaseInjection.injectCommon(component, this);
         ComponentHolder holder = component.holder;
         InjectionHelpers.injectActivity(component, holder, this, ComponentHolder.activityDependencies(holder));
         // onCreate depends on this assignment; if it has not happened, the imageLoader check
         // there throws.
         imageLoader = LazyProviders.wrap(component.imageLoaderProvider);
      }
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The layout has to be set before the toolbar and view lookups that follow.
      setContentView(R.layout.activity_interop_reach_notification_settings);
      Toolbar toolbar = ToolbarHelpers.findToolbar(this);
      super.setSupportActionBar(toolbar);
      ActionBarCompat actionBar = ActivityHelper.requireSupportActionBar(this);
      actionBar.setHomeAsUpEnabled(true);
      String title = RuntimeHelpers.getString(this, R.string.interop_reach_notification_settings_title);
      actionBar.setTitleText(title);
      ToolbarStyler.applyTitle(toolbar, ((ActivityBase) this).locale, title);
      TextView integratorListHeaderView = ViewHelpers.findTextView(this, R.id.select_integrators_header);
      RecyclerView integratorListView = (RecyclerView) findViewById(R.id.integrators);
      RuntimeHelpers.checkNotNull(integratorListHeaderView);
      integratorListHeaderView.setText(R.string.interop_reach_select_integrators_header);
      WDSListItem settingView = (WDSListItem) ViewLookups.requireViewById(this, R.id.interop_setting);
      WDSSwitch settingSwitch = settingView.toggleSwitch;
      // Stored before the null check so that the save-result handler later sees the same switch,
      // even if it is null.
      reachSwitch = settingSwitch;
      if (settingSwitch != null) {
         // The initial state comes from the interop_reach_enabled preference and is true when that
         // key is unset.
         settingSwitch.setChecked(CursorUtils.getPreferences(((PreferenceHolder) preferencesProvider.get()).context).getBoolean("interop_reach_enabled", true));
      }
      View switchView = reachSwitch;
      if (switchView != null) {
         switchView.setOnClickListener(toggleClickListener);
      }
      // Clicks on the whole row and on the switch go to the same listener.
      settingView.setOnClickListener(toggleClickListener);
      LazyProvider imageLoaderProvider = imageLoader;
      // Injection must have set imageLoader by now; otherwise this throws an
      // uninitialized-property error naming imageLoader.
      if (imageLoaderProvider == null) {
         RuntimeHelpers.throwUninitialized("imageLoader");
         throw null;
      }
      ImageLoader loader = (ImageLoader) RuntimeHelpers.getFromLazy(imageLoaderProvider);
      LazyValue viewModelLazy = viewModel$delegate;
      InteropReachViewModel viewModel = (InteropReachViewModel) viewModelLazy.getValue();
      // The adapter also gets the view model, and the integrators collector later wraps this same
      // adapter instance.
      IntegratorAdapter adapter = new IntegratorAdapter(loader, viewModel);
      RuntimeHelpers.checkNotNull(integratorListView);
      InjectionHelpers.attachLayoutManager(this, integratorListView);
      integratorListView.setAdapter(adapter);
      WDSSwitch currentSwitch = reachSwitch;
      // The three UI coroutines are launched in order, starting in the activity's lifecycle scope;
      // each launchInScope call returns a handle that becomes the scope argument of the next
      // launch.
      CoroutineHandle scope = LifecycleScopes.lifecycleScope(this);
      InteropReachNotificationSettingsActivity$registerEnabledUpdates$1 enabledUpdates = new InteropReachNotificationSettingsActivity$registerEnabledUpdates$1(integratorListHeaderView,
            integratorListView, this, settingView, currentSwitch, null);
      EmptyContext context = EmptyContext.INSTANCE;
      Integer start = StartModes.DEFAULT;
      CoroutineHandle enabledScope = ActivityHelper.launchInScope(this, start, context, enabledUpdates, scope);
      CoroutineHandle integratorsScope = ActivityHelper.launchInScope(this, start, context,
            new InteropReachNotificationSettingsActivity$registerIntegratorsUpdates$1(adapter, this, null), enabledScope);
      CoroutineLauncher.launch(start, context, new InteropReachNotificationSettingsActivity$registerSaveResultStatus$1(this, null), integratorsScope);
      // loadSetting runs in the view model's own coroutine scope rather than in the activity's
      // lifecycle chain above.
      InteropReachViewModel settingViewModel = (InteropReachViewModel) viewModelLazy.getValue();
      ViewModelCoroutineScope viewModelScope = ViewModelScopes.of(settingViewModel);
      CoroutineLauncher.launch(start, context, new InteropNotifOptInViewModel$loadSetting$1(settingViewModel, null), viewModelScope);
   }
}
