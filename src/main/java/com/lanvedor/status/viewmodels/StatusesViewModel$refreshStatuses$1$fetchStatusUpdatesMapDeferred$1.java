/*
 * A suspend block that fetches status updates for the view model's sourceKey, starting from the
 * map currently held in statusUpdatesMapData. It has a single state: label 0 runs the fetch, and
 * any other label throws an illegal-state error. create builds a new copy bound to the same view
 * model, and invoke runs that copy with Unit as the resume value, so each run starts at label 0.
 */
package com.lanvedor.status.viewmodels;

import X.CollectionUtils;
import X.Continuation;
import X.Function2;
import X.ListUtils;
import X.ResultUtils;
import X.StatusUpdatesFetcher;
import X.StatusesViewModel;
import X.SuspendLambda;
import X.Unit;

import java.util.Map;

public final class StatusesViewModel$refreshStatuses$1$fetchStatusUpdatesMapDeferred$1 extends SuspendLambda implements Function2 {
   public int label;
   public final StatusesViewModel this$0;

   public StatusesViewModel$refreshStatuses$1$fetchStatusUpdatesMapDeferred$1(StatusesViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      StatusesViewModel viewModel = this.this$0;
      StatusesViewModel$refreshStatuses$1$fetchStatusUpdatesMapDeferred$1 lambda = new StatusesViewModel$refreshStatuses$1$fetchStatusUpdatesMapDeferred$1(viewModel, continuation);
      return lambda;
   }

   @Override
   public Object invoke(Object value, Object continuation) {
      value = this.create(value, (Continuation)continuation);
      return ((StatusesViewModel$refreshStatuses$1$fetchStatusUpdatesMapDeferred$1)value).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int label = this.label;
      if(label == 0) {
         ResultUtils.throwOnFailure(result);
         StatusUpdatesFetcher fetcher = this.this$0.statusUpdatesProvider.get();
         Map statusUpdatesMap = (Map)this.this$0.statusUpdatesMapData.getValue();
         // A null map holder value is replaced by an empty map, so the fetcher never receives
         // null.
         if(statusUpdatesMap == null) {
            statusUpdatesMap = ListUtils.emptyMap();
         }

         // The fetcher's return value becomes the block's value directly, with no suspension point
         // here, so the awaiting caller gets it as the deferred's result.
         return fetcher.fetch(this.this$0.sourceKey, statusUpdatesMap);
      } else {
         throw CollectionUtils.illegalState();
      }
   }
}
