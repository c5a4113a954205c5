/*
 * Calls favoriteManager.A02.A02() once inside a coroutine and returns Unit; the body never
 * suspends, so label 0 is its only valid state.
 */
package com.lanvedor.favorites;

import X.CollectionUtils;
import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class FavoriteManagerNotifyObserversClosure3 extends SuspendLambda implements Function2 {
   public int label;

   public final FavoriteManager favoriteManager;

   public FavoriteManagerNotifyObserversClosure3(FavoriteManager manager, Continuation continuation) {
      super(2, continuation);
      this.favoriteManager = manager;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new FavoriteManagerNotifyObserversClosure3(this.favoriteManager, continuation);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      // Creates a fresh instance for each completion, so every call begins at label 0.
      return new FavoriteManagerNotifyObserversClosure3(this.favoriteManager, (Continuation) completion).invokeSuspend(Unit.A00);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      if (this.label == 0) {
         ResultUtils.A01(result);
         this.favoriteManager.A02.A02();
         return Unit.A00;
      } else {
         // Any label other than 0 throws, since no suspension point exists.
         throw CollectionUtils.A0i();
      }
   }
}
