/*
 * Runs favoriteManager.A09.getValue() once inside a coroutine and returns Unit; the body never
 * suspends, so label 0 is its only valid state and any other label throws.
 */
package com.lanvedor.favorites;

import X.CollectionUtils;
import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class FavoriteManagerInitializeIfNeededClosure2 extends SuspendLambda implements Function2 {
   public int label;

   public final FavoriteManager favoriteManager;

   public FavoriteManagerInitializeIfNeededClosure2(FavoriteManager manager, Continuation continuation) {
      super(2, continuation);
      this.favoriteManager = manager;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new FavoriteManagerInitializeIfNeededClosure2(this.favoriteManager, continuation);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      // Builds a new instance for each completion instead of reusing this one, so label starts at
      // 0 on every call.
      return new FavoriteManagerInitializeIfNeededClosure2(this.favoriteManager, (Continuation) completion).invokeSuspend(Unit.A00);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      if (this.label == 0) {
         ResultUtils.A01(result);
         // Reading the value makes sure it is initialized
         this.favoriteManager.A09.getValue();
         return Unit.A00;
      } else {
         throw CollectionUtils.A0i();
      }
   }
}
