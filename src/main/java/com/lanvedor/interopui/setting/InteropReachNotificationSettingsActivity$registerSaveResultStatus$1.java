/*
 * Runs the save-result handling inside the activity lifecycle and is launched from onCreate. At
 * label 0 it wraps registerSaveResultStatus$1$1, hands it to LifecycleRepeater.repeat with STARTED
 * and suspends until repeat returns. It then ends with Unit, in the same two-state pattern as the
 * enabled and integrator launchers.
 */
package com.lanvedor.interopui.setting;

import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.LifecycleRepeater;
import X.LifecycleState;
import X.ResultUtils;
import X.SharedHelpers;
import X.SuspendLambda;
import X.Unit;

public final class InteropReachNotificationSettingsActivity$registerSaveResultStatus$1 extends SuspendLambda implements Function2 {
   public int label;
   public final InteropReachNotificationSettingsActivity this$0;

   public InteropReachNotificationSettingsActivity$registerSaveResultStatus$1(InteropReachNotificationSettingsActivity activity,
         Continuation completion) {
      super(2, completion);
      this$0 = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      InteropReachNotificationSettingsActivity activity = this$0;
      return new InteropReachNotificationSettingsActivity$registerSaveResultStatus$1(activity, completion);
   }

   @Override
   public Object invoke(Object value, Object completion) {
      // Builds the new instance with the given continuation directly, without create, so the state
      // machine begins at label 0.
      Continuation continuation = (Continuation) completion;
      InteropReachNotificationSettingsActivity activity = this$0;
      return new InteropReachNotificationSettingsActivity$registerSaveResultStatus$1(activity, continuation)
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
         // Resume after repeat: a failure is rethrown; otherwise control falls to return Unit.
         ResultUtils.throwOnFailure(result);
      } else {
         ResultUtils.throwOnFailure(result);
         InteropReachNotificationSettingsActivity activity = this$0;
         LifecycleState state = LifecycleState.STARTED;
         // The block needs only the activity, through which it reaches the view model.
         InteropReachNotificationSettingsActivity$registerSaveResultStatus$1$1 block = new InteropReachNotificationSettingsActivity$registerSaveResultStatus$1$1(this$0,
               null);
         // Updated before repeat so that a resume does not start the block twice.
         this.label = 1;
         if (LifecycleRepeater.repeat(state, activity, this, block) == suspended) {
            return suspended;
         }
      }
      return Unit.INSTANCE;
   }
}
