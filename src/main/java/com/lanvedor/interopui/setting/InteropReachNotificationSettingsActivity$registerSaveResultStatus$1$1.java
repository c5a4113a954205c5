/*
 * Uses FlowUtils.onEach to attach the per-item handler registerSaveResultStatus$1$1$1 to the view
 * model's saveResults flow, then collects the result through FlowCollectors.collect. The enclosing
 * registerSaveResultStatus$1 block runs it through LifecycleRepeater with the STARTED state.
 * Unlike the enabled and integrator collectors, it returns Unit when collection returns.
 */
package com.lanvedor.interopui.setting;

import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowCollectors;
import X.FlowUtils;
import X.Function2;
import X.InteropReachViewModel;
import X.ResultFlow;
import X.ResultUtils;
import X.SaveResultFlow;
import X.SharedHelpers;
import X.SuspendLambda;
import X.Unit;

public final class InteropReachNotificationSettingsActivity$registerSaveResultStatus$1$1 extends SuspendLambda implements Function2 {
   public int label;
   public final InteropReachNotificationSettingsActivity this$0;

   public InteropReachNotificationSettingsActivity$registerSaveResultStatus$1$1(InteropReachNotificationSettingsActivity activity,
         Continuation completion) {
      super(2, completion);
      this$0 = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      InteropReachNotificationSettingsActivity activity = this$0;
      return new InteropReachNotificationSettingsActivity$registerSaveResultStatus$1$1(activity, completion);
   }

   @Override
   public Object invoke(Object value, Object completion) {
      // invoke builds a new instance directly instead of going through create, so each call starts
      // at label 0.
      Continuation continuation = (Continuation) completion;
      InteropReachNotificationSettingsActivity activity = this$0;
      return new InteropReachNotificationSettingsActivity$registerSaveResultStatus$1$1(activity, continuation)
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
         SaveResultFlow saveResults = ((InteropReachViewModel) this$0.viewModel$delegate.getValue()).saveResults;
         InteropReachNotificationSettingsActivity activity = this$0;
         // The handler is created with a null completion and passed as the function that
         // FlowUtils.onEach attaches to saveResults.
         ResultFlow flow = FlowUtils.onEach(new InteropReachNotificationSettingsActivity$registerSaveResultStatus$1$1$1(activity,
               null), saveResults);
         // Set before collect so the resume goes to the label 1 branch.
         this.label = 1;
         if (FlowCollectors.collect(this, flow) == suspended) {
            return suspended;
         }
      }
      // Reached when collection finishes, either inline or after a resume.
      return Unit.INSTANCE;
   }
}
