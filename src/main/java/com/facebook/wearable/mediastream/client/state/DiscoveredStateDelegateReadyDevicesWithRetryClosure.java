/*
 * Calls StreamServices.instance.onRetry three times, waiting 500 ms before each call, as a
 * two-argument suspending lambda. The attempt counter starts at 1 and ends the run when it reaches
 * 4. Because delay can suspend, the current attempt is saved in I$0 before each wait. On resume,
 * branch 1 restores the counter, makes the retry call that the suspension cut off, and continues
 * or stops from there.
 */
package com.facebook.wearable.mediastream.client.state;

import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DelayUtils;
import X.DiscoveredStateDelegate;
import X.ResultUtils;
import X.StreamServices;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class DiscoveredStateDelegateReadyDevicesWithRetryClosure extends SuspendLambda implements SuspendFunction2 {
   /**
    * Attempt number saved across a suspended delay; it holds 1, 2 or 3.
    */
   public int I$0;
   public int label;
   public final DiscoveredStateDelegate this$0;

   public DiscoveredStateDelegateReadyDevicesWithRetryClosure(DiscoveredStateDelegate delegate, Continuation continuation) {
      super(2, continuation);
      this.this$0 = delegate;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new DiscoveredStateDelegateReadyDevicesWithRetryClosure(this.this$0, continuation);
   }

   @Override
   public Object invoke(Object value, Object continuation) {
      return new DiscoveredStateDelegateReadyDevicesWithRetryClosure(this.this$0, (Continuation) continuation).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int attempt;
      switch(this.label) {
      case 0:
         ResultUtils.throwOnFailure(result);
         attempt = 1;
         break;
      case 1:
         // Example: a run suspended while waiting before attempt 2 resumes with 2, calls onRetry,
         // moves to 3, and loops to wait once more.
         attempt = this.I$0;
         ResultUtils.throwOnFailure(result);
         StreamServices.instance.onRetry();
         // After the third onRetry, attempt becomes 4, so the resumed path returns without another
         // delay.
         if (++attempt >= 4) {
            return UnitValue.INSTANCE;
         }
         break;
      default:
         throw ThrowableFactory.illegalState();
      }

      // Retry three times, waiting 500 ms before each attempt
      do {
         this.I$0 = attempt;
         this.label = 1;
         if (DelayUtils.delay(this, 500L) == suspended) {
            return suspended;
         }

         StreamServices.instance.onRetry();
         // On a run where no delay suspends, attempt goes 1 to 2 to 3 to 4, giving exactly three
         // onRetry calls.
         attempt = attempt + 1;
      } while(attempt < 4);

      return UnitValue.INSTANCE;
   }
}
