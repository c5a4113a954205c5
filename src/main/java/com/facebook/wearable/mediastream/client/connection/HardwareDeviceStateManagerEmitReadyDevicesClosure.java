/*
 * Walks the manager's ready devices and emits each one, in iteration order, into the manager's
 * device flow. The walk runs as a two-argument suspending lambda. invokeSuspend is a state machine
 * keyed on label: 0 starts a fresh iteration, 1 resumes after an emit that suspended, and any
 * other value throws. Before each emit, the manager and the live iterator are stored in L$0 and
 * L$1, so a resumed call continues with the next device.
 */
package com.facebook.wearable.mediastream.client.connection;

import X.ActionFlow;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.HardwareDeviceStateManager;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

import java.util.Iterator;

public final class HardwareDeviceStateManagerEmitReadyDevicesClosure extends SuspendLambda implements SuspendFunction2 {
   /**
    * Resume point for invokeSuspend; it becomes 1 before the first emit and stays 1 for every
    * later device.
    */
   public int label;
   public Object L$0;
   public Object L$1;
   public final HardwareDeviceStateManager this$0;

   public HardwareDeviceStateManagerEmitReadyDevicesClosure(HardwareDeviceStateManager manager, Continuation continuation) {
      super(2, continuation);
      this.this$0 = manager;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new HardwareDeviceStateManagerEmitReadyDevicesClosure(this.this$0, continuation);
   }

   @Override
   public Object invoke(Object value, Object continuation) {
      // The value argument is ignored; a fresh closure bound to the same manager runs from label 0
      // with UnitValue as its initial result.
      return new HardwareDeviceStateManagerEmitReadyDevicesClosure(this.this$0, (Continuation) continuation).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      HardwareDeviceStateManager manager;
      Iterator iterator;
      switch(this.label) {
      case 0:
         ResultUtils.throwOnFailure(result);
         manager = this.this$0;
         // getReadyDevices is read once, here; a resumed call keeps iterating this same iterator
         // rather than fetching the list again.
         iterator = manager.getReadyDevices().iterator();
         break;
      case 1:
         // Resumed after a suspended emit: continue with the remaining devices
         iterator = (Iterator) this.L$1;
         manager = (HardwareDeviceStateManager) this.L$0;
         // A failure delivered to the resumed emit is rethrown here, before any further device is
         // emitted.
         ResultUtils.throwOnFailure(result);
         break;
      default:
         throw ThrowableFactory.illegalState();
      }

      while(iterator.hasNext()) {
         Object device = iterator.next();
         ActionFlow deviceFlow = HardwareDeviceStateManager.getDeviceFlow(manager);
         // Locals do not survive a suspended return, so manager and iterator must be written back
         // before every emit; if the ready list is empty the loop never runs and UnitValue is
         // returned at once.
         this.L$0 = manager;
         this.L$1 = iterator;
         this.label = 1;
         if (deviceFlow.emit(device, this) == suspended) {
            return suspended;
         }
      }

      return UnitValue.INSTANCE;
   }
}
