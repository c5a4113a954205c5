/*
 * Emits one newly discovered device into the manager's device flow, as a two-argument suspending
 * lambda. The device and the manager are captured at construction, and create passes both into
 * each new copy. invokeSuspend calls emit once when label is 0. When it resumes with label 1, it
 * only rethrows any failure in result before returning UnitValue.
 */
package com.facebook.wearable.mediastream.client.connection;

import X.ActionFlow;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.HardwareDevice;
import X.HardwareDeviceStateManager;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class HardwareDeviceStateManagerOnDiscoveredDevicesClosure1x2 extends SuspendLambda implements SuspendFunction2 {
   public int label;
   public final HardwareDevice $newDevice;
   public final HardwareDeviceStateManager this$0;

   public HardwareDeviceStateManagerOnDiscoveredDevicesClosure1x2(HardwareDevice newDevice, HardwareDeviceStateManager manager, Continuation continuation) {
      super(2, continuation);
      this.this$0 = manager;
      this.$newDevice = newDevice;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new HardwareDeviceStateManagerOnDiscoveredDevicesClosure1x2(this.$newDevice, this.this$0, continuation);
   }

   @Override
   public Object invoke(Object value, Object continuation) {
      // invoke passes value, continuation and this to CoroutineUtils.recreate, casts the outcome
      // to this class, and runs it from label 0 with UnitValue as the starting result.
      return ((HardwareDeviceStateManagerOnDiscoveredDevicesClosure1x2) CoroutineUtils.recreate(continuation, value, this)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         ResultUtils.throwOnFailure(result);
         ActionFlow deviceFlow = HardwareDeviceStateManager.getDeviceFlow(this.this$0);
         HardwareDevice device = this.$newDevice;
         // label is set before emit so that, if emit suspends, the next call takes branch 1
         // instead of emitting the same device a second time.
         this.label = 1;
         if (deviceFlow.emit(device, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         ResultUtils.throwOnFailure(result);
         break;
      // Only labels 0 and 1 exist, so any other label throws the illegal-state error from
      // ThrowableFactory.
      default:
         throw ThrowableFactory.illegalState();
      }

      return UnitValue.INSTANCE;
   }
}
