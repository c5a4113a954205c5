/*
 * Runs the integrators collection inside the activity lifecycle and is launched from onCreate. At
 * label 0 it creates a registerIntegratorsUpdates$1$1 block with the adapter and passes it to
 * LifecycleRepeater.repeat with STARTED. The coroutine suspends there and finishes with Unit once
 * repeat returns. It follows the same pattern as registerEnabledUpdates$1 but carries only the
 * adapter.
 */
package com.lanvedor.interopui.setting;

import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.IntegratorAdapter;
import X.LifecycleRepeater;
import X.LifecycleState;
import X.ResultUtils;
import X.SharedHelpers;
import X.SuspendLambda;
import X.Unit;

public final class InteropReachNotificationSettingsActivity$registerIntegratorsUpdates$1 extends SuspendLambda implements Function2 {
   public int label;
   public final InteropReachNotificationSettingsActivity this$0;
   /**
    * The adapter shared with the RecyclerView, passed unchanged to each inner block.
    */
   public final IntegratorAdapter $adapter;

   public InteropReachNotificationSettingsActivity$registerIntegratorsUpdates$1(IntegratorAdapter adapter,
         InteropReachNotificationSettingsActivity activity, Continuation completion) {
      super(2, completion);
      this$0 = activity;
      $adapter = adapter;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      InteropReachNotificationSettingsActivity activity = this$0;
      IntegratorAdapter adapter = $adapter;
      // Each start gets a new instance, so its label begins at 0.
      return new InteropReachNotificationSettingsActivity$registerIntegratorsUpdates$1(adapter, activity, completion);
   }

   @Override
   public Object invoke(Object value, Object completion) {
      return ((InteropReachNotificationSettingsActivity$registerIntegratorsUpdates$1) CoroutineInvoker.create(completion, value, this))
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
         ResultUtils.throwOnFailure(result);
      } else {
         ResultUtils.throwOnFailure(result);
         InteropReachNotificationSettingsActivity activity = this$0;
         // The lifecycle state handed to the repeater, with this activity as the lifecycle owner.
         LifecycleState state = LifecycleState.STARTED;
         IntegratorAdapter adapter = $adapter;
         InteropReachNotificationSettingsActivity$registerIntegratorsUpdates$1$1 block = new InteropReachNotificationSettingsActivity$registerIntegratorsUpdates$1$1(adapter,
               this$0, null);
         // Recorded before the call, so a resume after suspension does not build and start another
         // block.
         this.label = 1;
         if (LifecycleRepeater.repeat(state, activity, this, block) == suspended) {
            return suspended;
         }
      }
      // Returns Unit whether repeat completed inline or after a resume.
      return Unit.INSTANCE;
   }
}
