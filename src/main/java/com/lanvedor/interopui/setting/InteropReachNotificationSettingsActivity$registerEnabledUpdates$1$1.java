/*
 * Keeps the settings views in step with the view model's enabledState flow by collecting it into
 * an EnabledStateCollector that holds the setting row, its switch, the integrator header and the
 * integrator list. The enclosing registerEnabledUpdates$1 block builds this block and hands it to
 * LifecycleRepeater with the STARTED state. create copies the captured views into a new instance
 * for each run. invokeSuspend is a two-state machine: label 0 starts collection and label 1 is the
 * resume point after collect suspends.
 */
package com.lanvedor.interopui.setting;

import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EnabledStateCollector;
import X.FlowSource;
import X.Function2;
import X.InteropReachViewModel;
import X.ResultUtils;
import X.SharedHelpers;
import X.SuspendLambda;
import X.Throwables;
import X.Unit;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.wds.components.list.listitem.WDSListItem;
import com.lanvedor.wds.components.toggle.WDSSwitch;

public final class InteropReachNotificationSettingsActivity$registerEnabledUpdates$1$1 extends SuspendLambda implements Function2 {
   /**
    * Resume point: 0 before collection starts and 1 once collect has been called; any other value
    * is rejected as an illegal resume.
    */
   public int label;
   public final InteropReachNotificationSettingsActivity this$0;
   public final WDSListItem $settingView;
   public final WDSSwitch $settingSwitch;
   public final TextView $integratorListHeaderView;
   public final RecyclerView $integratorListView;

   /**
    * Arity 2 goes to the base class because invoke takes a value and a continuation.
    */
   public InteropReachNotificationSettingsActivity$registerEnabledUpdates$1$1(TextView integratorListHeaderView, RecyclerView integratorListView,
         InteropReachNotificationSettingsActivity activity, WDSListItem settingView, WDSSwitch settingSwitch, Continuation completion) {
      super(2, completion);
      this$0 = activity;
      $settingView = settingView;
      $settingSwitch = settingSwitch;
      $integratorListHeaderView = integratorListHeaderView;
      $integratorListView = integratorListView;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      InteropReachNotificationSettingsActivity activity = this$0;
      WDSListItem settingView = $settingView;
      WDSSwitch settingSwitch = $settingSwitch;
      TextView integratorListHeaderView = $integratorListHeaderView;
      RecyclerView integratorListView = $integratorListView;
      // Each run needs its own state machine, so a new instance starting at label 0 is returned
      // instead of reusing this one.
      return new InteropReachNotificationSettingsActivity$registerEnabledUpdates$1$1(integratorListHeaderView, integratorListView, activity, settingView,
            settingSwitch, completion);
   }

   @Override
   public Object invoke(Object value, Object completion) {
      return ((InteropReachNotificationSettingsActivity$registerEnabledUpdates$1$1) CoroutineInvoker.create(completion, value, this))
            .invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      if (label != 0) {
         if (label != 1) {
            throw SharedHelpers.illegalResumeState();
         }
         // Resumed after collect suspended; a failed result is rethrown here, which is how an
         // error or cancellation from the flow leaves this block.
         ResultUtils.throwOnFailure(result);
      } else {
         ResultUtils.throwOnFailure(result);
         // The view model comes from the activity's lazy delegate, so this access may be the one
         // that creates it.
         FlowSource enabledState = ((InteropReachViewModel) this$0.viewModel$delegate.getValue()).enabledState;
         WDSListItem settingView = $settingView;
         WDSSwitch settingSwitch = $settingSwitch;
         InteropReachNotificationSettingsActivity activity = this$0;
         TextView integratorListHeaderView = $integratorListHeaderView;
         RecyclerView integratorListView = $integratorListView;
         // The collector gets the same views that onCreate looked up, so updates land on the views
         // shown on screen.
         EnabledStateCollector collector = new EnabledStateCollector(integratorListHeaderView, integratorListView, activity, settingView, settingSwitch, 1);
         // Set before calling collect so that a resume after suspension takes the label 1 branch
         // instead of starting a second collection.
         this.label = 1;
         // Returning COROUTINE_SUSPENDED parks the coroutine here; any other return means collect
         // finished inline and control falls through.
         if (enabledState.collect(this, collector) == suspended) {
            return suspended;
         }
      }
      // Collecting the state never completes normally
      throw Throwables.nothingValue();
   }
}
