/*
 * Delivers a single captured hardware device to the manager's device flow from a two-argument
 * suspending lambda. Each copy made by create keeps the same device and manager. invokeSuspend
 * performs the emit when label is 0. When resumed with label 1, it only surfaces any failure
 * carried in result. Either path then ends by returning UnitValue.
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

public final class HardwareDeviceStateManagerUpdateDeviceStateClosure2x2 extends SuspendLambda implements SuspendFunction2 {
   public int label;
   public final HardwareDevice $hardwareDevice;
   public final HardwareDeviceStateManager this$0;

   public HardwareDeviceStateManagerUpdateDeviceStateClosure2x2(HardwareDevice hardwareDevice, HardwareDeviceStateManager manager, Continuation continuation) {
      super(2, continuation);
      this.this$0 = manager;
      this.$hardwareDevice = hardwareDevice;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new HardwareDeviceStateManagerUpdateDeviceStateClosure2x2(this.$hardwareDevice, this.this$0, continuation);
   }

   @Override
   public Object invoke(Object value, Object continuation) {
      // invoke hands value, continuation and this to CoroutineUtils.recreate, then runs the cast
      // result with UnitValue as its initial input, starting from label 0.
      return ((HardwareDeviceStateManagerUpdateDeviceStateClosure2x2) CoroutineUtils.recreate(continuation, value, this)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         ResultUtils.throwOnFailure(result);
         ActionFlow deviceFlow = HardwareDeviceStateManager.getDeviceFlow(this.this$0);
         HardwareDevice device = this.$hardwareDevice;
         // label must be 1 before emit: if emit returns the suspended marker, the later call must
         // skip the emit branch or the device would be sent twice.
         this.label = 1;
         if (deviceFlow.emit(device, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         // A failed emit arrives here as the result and is rethrown; a successful one falls
         // through to the UnitValue return.
         ResultUtils.throwOnFailure(result);
         break;
      default:
         throw ThrowableFactory.illegalState();
      }

      return UnitValue.INSTANCE;
   }
}
