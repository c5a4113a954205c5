/*
 * Ties the enabled-state collection to the activity lifecycle and is launched from onCreate. On
 * its first run it builds a registerEnabledUpdates$1$1 block carrying the same views. It then
 * passes the block to LifecycleRepeater.repeat with STARTED and suspends there, ending with Unit
 * once repeat returns. label records whether repeat has already been called.
 */
package com.lanvedor.interopui.setting;

import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.LifecycleRepeater;
import X.LifecycleState;
import X.ResultUtils;
import X.SharedHelpers;
import X.SuspendLambda;
import X.Unit;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.wds.components.list.listitem.WDSListItem;
import com.lanvedor.wds.components.toggle.WDSSwitch;

public final class InteropReachNotificationSettingsActivity$registerEnabledUpdates$1 extends SuspendLambda implements Function2 {
   public int label;
   public final InteropReachNotificationSettingsActivity this$0;
   public final WDSListItem $settingView;
   public final WDSSwitch $settingSwitch;
   public final TextView $integratorListHeaderView;
   public final RecyclerView $integratorListView;

   /**
    * The views are kept as captured so that both create and invokeSuspend can pass them on to a
    * fresh inner block.
    */
   public InteropReachNotificationSettingsActivity$registerEnabledUpdates$1(TextView integratorListHeaderView, RecyclerView integratorListView,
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
      // A new instance for each start keeps label at 0, so the first invokeSuspend call reaches
      // the branch that builds the block.
      return new InteropReachNotificationSettingsActivity$registerEnabledUpdates$1(integratorListHeaderView, integratorListView, activity, settingView, settingSwitch,
            completion);
   }

   @Override
   public Object invoke(Object value, Object completion) {
      return ((InteropReachNotificationSettingsActivity$registerEnabledUpdates$1) CoroutineInvoker.create(completion, value, this))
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
         // Resumption after repeat: a failure is rethrown, otherwise control falls through to
         // return Unit.
         ResultUtils.throwOnFailure(result);
      } else {
         ResultUtils.throwOnFailure(result);
         InteropReachNotificationSettingsActivity activity = this$0;
         // The lifecycle state passed to the repeater together with the activity as the lifecycle
         // owner.
         LifecycleState state = LifecycleState.STARTED;
         WDSListItem settingView = $settingView;
         WDSSwitch settingSwitch = $settingSwitch;
         TextView integratorListHeaderView = $integratorListHeaderView;
         RecyclerView integratorListView = $integratorListView;
         // The inner block is built with a null completion and passed as a function value; its
         // invoke and create methods make new instances that carry a real continuation.
         InteropReachNotificationSettingsActivity$registerEnabledUpdates$1$1 block = new InteropReachNotificationSettingsActivity$registerEnabledUpdates$1$1(integratorListHeaderView,
               integratorListView, this$0, settingView, settingSwitch, null);
         // Moved to 1 before repeat, so a later resume skips building and starting a second block.
         this.label = 1;
         if (LifecycleRepeater.repeat(state, activity, this, block) == suspended) {
            return suspended;
         }
      }
      // Reached either when repeat returns without suspending or after resuming at label 1.
      return Unit.INSTANCE;
   }
}
