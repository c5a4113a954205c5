/*
 * Feeds the integrator list by collecting the view model's integrators flow into an
 * IntegratorsCollector built around the list adapter. The enclosing registerIntegratorsUpdates$1
 * block runs it through LifecycleRepeater with the STARTED state. invokeSuspend starts collection
 * at label 0 and resumes at label 1.
 */
package com.lanvedor.interopui.setting;

import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowSource;
import X.Function2;
import X.IntegratorAdapter;
import X.IntegratorsCollector;
import X.InteropReachViewModel;
import X.ResultUtils;
import X.SharedHelpers;
import X.SuspendLambda;
import X.Throwables;
import X.Unit;

public final class InteropReachNotificationSettingsActivity$registerIntegratorsUpdates$1$1 extends SuspendLambda implements Function2 {
   public int label;
   public final InteropReachNotificationSettingsActivity this$0;
   /**
    * Adapter created in onCreate and attached to the integrator RecyclerView; the collector is
    * built around it.
    */
   public final IntegratorAdapter $adapter;

   public InteropReachNotificationSettingsActivity$registerIntegratorsUpdates$1$1(IntegratorAdapter adapter,
         InteropReachNotificationSettingsActivity activity, Continuation completion) {
      super(2, completion);
      this$0 = activity;
      $adapter = adapter;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      InteropReachNotificationSettingsActivity activity = this$0;
      IntegratorAdapter adapter = $adapter;
      return new InteropReachNotificationSettingsActivity$registerIntegratorsUpdates$1$1(adapter, activity, completion);
   }

   @Override
   public Object invoke(Object value, Object completion) {
      return ((InteropReachNotificationSettingsActivity$registerIntegratorsUpdates$1$1) CoroutineInvoker.create(completion, value, this))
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
         // On resume, any failure from the flow, cancellation included, is rethrown here.
         ResultUtils.throwOnFailure(result);
      } else {
         ResultUtils.throwOnFailure(result);
         FlowSource integrators = ((InteropReachViewModel) this$0.viewModel$delegate.getValue()).integrators;
         // Wraps the same adapter instance that the RecyclerView displays; the second argument is
         // passed through as given.
         IntegratorsCollector collector = IntegratorsCollector.create($adapter, 24);
         // Set before collect so that a resume lands in the label 1 branch rather than collecting
         // again.
         this.label = 1;
         if (integrators.collect(this, collector) == suspended) {
            return suspended;
         }
      }
      // Collecting the state never completes normally
      throw Throwables.nothingValue();
   }
}
