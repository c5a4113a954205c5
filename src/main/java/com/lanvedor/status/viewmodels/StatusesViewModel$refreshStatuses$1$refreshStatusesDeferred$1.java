/*
 * A suspend block that asks the view model's statusesRefresherProvider for a refresher and returns
 * the result of its refresh call. It has one state: label 0 does the work, and any other label
 * throws an illegal-state error. invoke builds a fresh copy through create and resumes it with
 * Unit, so each call starts at label 0.
 */
package com.lanvedor.status.viewmodels;

import X.CollectionUtils;
import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.StatusesViewModel;
import X.SuspendLambda;
import X.Unit;

public final class StatusesViewModel$refreshStatuses$1$refreshStatusesDeferred$1 extends SuspendLambda implements Function2 {
   public int label;
   public final StatusesViewModel this$0;

   public StatusesViewModel$refreshStatuses$1$refreshStatusesDeferred$1(StatusesViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      StatusesViewModel viewModel = this.this$0;
      StatusesViewModel$refreshStatuses$1$refreshStatusesDeferred$1 lambda = new StatusesViewModel$refreshStatuses$1$refreshStatusesDeferred$1(viewModel, continuation);
      return lambda;
   }

   @Override
   public Object invoke(Object value, Object continuation) {
      value = this.create(value, (Continuation)continuation);
      return ((StatusesViewModel$refreshStatuses$1$refreshStatusesDeferred$1)value).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int label = this.label;
      if(label == 0) {
         ResultUtils.throwOnFailure(result);
         // A new refresher is taken from the provider on each run, and its result is returned as
         // this block's value without suspending.
         return this.this$0.statusesRefresherProvider.get().refresh();
      } else {
         throw CollectionUtils.illegalState();
      }
   }
}
