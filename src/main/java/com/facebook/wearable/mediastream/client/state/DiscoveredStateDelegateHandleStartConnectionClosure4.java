/*
 * Asks the service-wide connection flow to start a connection with the delegate's connection
 * config, as a two-argument suspending lambda. Label 0 makes the call; label 1 resumes after it
 * suspended. Every path that gets past the switch ends in the throw from Strings.unreachable, so
 * this lambda never returns a value normally.
 */
package com.facebook.wearable.mediastream.client.state;

import X.ConnectionConfig;
import X.ConnectionFlow;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DiscoveredStateDelegate;
import X.ResultUtils;
import X.StreamServices;
import X.Strings;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class DiscoveredStateDelegateHandleStartConnectionClosure4 extends SuspendLambda implements SuspendFunction2 {
   public int label;
   public final DiscoveredStateDelegate this$0;

   public DiscoveredStateDelegateHandleStartConnectionClosure4(DiscoveredStateDelegate delegate, Continuation continuation) {
      super(2, continuation);
      this.this$0 = delegate;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new DiscoveredStateDelegateHandleStartConnectionClosure4(this.this$0, continuation);
   }

   @Override
   public Object invoke(Object value, Object continuation) {
      // The value argument is unused; a new closure around the same delegate runs from label 0
      // with UnitValue as its input.
      return new DiscoveredStateDelegateHandleStartConnectionClosure4(this.this$0, (Continuation) continuation).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         ResultUtils.throwOnFailure(result);
         DiscoveredStateDelegate delegate = this.this$0;
         // The flow comes from the StreamServices.instance singleton, not from the delegate; only
         // the config is taken from the delegate.
         ConnectionFlow connectionFlow = StreamServices.instance.getConnectionFlow();
         ConnectionConfig config = delegate.connectionConfig;
         // label is set before the call so that a suspended startConnection resumes into branch 1
         // and is not started again.
         this.label = 1;
         if (connectionFlow.startConnection(this, config) == suspended) {
            return suspended;
         }
         break;
      case 1:
         // A failure from startConnection is rethrown here, ahead of the unreachable throw below.
         ResultUtils.throwOnFailure(result);
         break;
      default:
         throw ThrowableFactory.illegalState();
      }

      // startConnection is not expected to complete normally
      throw Strings.unreachable();
   }
}
