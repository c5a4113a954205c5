/*
 * Waits 3000 ms and then reports a frame stall: it logs a message under the delegate's tag and
 * dispatches a FrameStallEvent to the delegate's services. It runs as a two-argument suspending
 * lambda whose label selects between starting the delay (0) and resuming after it (1). The log and
 * the dispatch run only once the delay has finished, whether it completed directly or after a
 * suspension.
 */
package com.facebook.wearable.mediastream.client.state;

import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DelayUtils;
import X.DelegatedProperty;
import X.FrameStallEvent;
import X.Logger;
import X.MediaStreamServiceStateDelegate;
import X.ResultUtils;
import X.StreamServices;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class MediaStreamServiceStateDelegateHandleFrameStallTimeoutClosure extends SuspendLambda implements SuspendFunction2 {
   public int label;
   public final MediaStreamServiceStateDelegate this$0;

   public MediaStreamServiceStateDelegateHandleFrameStallTimeoutClosure(MediaStreamServiceStateDelegate delegate, Continuation continuation) {
      super(2, continuation);
      this.this$0 = delegate;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new MediaStreamServiceStateDelegateHandleFrameStallTimeoutClosure(this.this$0, continuation);
   }

   @Override
   public Object invoke(Object value, Object continuation) {
      // value is ignored; a new closure bound to the same delegate runs from label 0 with
      // UnitValue as its starting result.
      return new MediaStreamServiceStateDelegateHandleFrameStallTimeoutClosure(this.this$0, (Continuation) continuation).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         ResultUtils.throwOnFailure(result);
         // label becomes 1 before the delay so that a suspended delay resumes past the wait
         // instead of starting another 3000 ms one.
         this.label = 1;
         if (DelayUtils.delay(this, 3000L) == suspended) {
            return suspended;
         }
         break;
      case 1:
         // If the resumed delay carries a failure, it is rethrown here and no stall is logged or
         // dispatched.
         ResultUtils.throwOnFailure(result);
         break;
      default:
         throw ThrowableFactory.illegalState();
      }

      Logger.INSTANCE.log(this.this$0.getTag(), "[MEDIA_STREAM_SERVICE]: Frame stall detected", null);
      // Dispatch goes through the delegate's own services field, not the StreamServices.instance
      // singleton used by the other state closures.
      StreamServices services = this.this$0.services;
      // The event is built with the argument 0 on every run.
      FrameStallEvent event = new FrameStallEvent(0);
      DelegatedProperty[] properties = StreamServices.delegatedProperties;
      services.dispatch(event);
      return UnitValue.INSTANCE;
   }
}
