/*
 * Sends ObserverEvent.A03 with the value 11 to favoriteManager.A06 through ObserverNotifier.A00 in
 * one step that never suspends, then returns Unit.
 */
package com.lanvedor.favorites;

import X.CollectionUtils;
import X.Continuation;
import X.Function2;
import X.ObserverEvent;
import X.ObserverNotifier;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class FavoriteManagerNotifyObserversClosure2 extends SuspendLambda implements Function2 {
   public int label;

   public final FavoriteManager favoriteManager;

   public FavoriteManagerNotifyObserversClosure2(FavoriteManager manager, Continuation continuation) {
      super(2, continuation);
      this.favoriteManager = manager;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new FavoriteManagerNotifyObserversClosure2(this.favoriteManager, continuation);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      // A new instance per completion keeps label at 0, the only state that invokeSuspend accepts.
      return new FavoriteManagerNotifyObserversClosure2(this.favoriteManager, (Continuation) completion).invokeSuspend(Unit.A00);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      if (this.label == 0) {
         ResultUtils.A01(result);
         ObserverNotifier.A00(this.favoriteManager.A06, ObserverEvent.A03, 11);
         return Unit.A00;
      } else {
         // Any other label means a resume this non-suspending body never asks for.
         throw CollectionUtils.A0i();
      }
   }
}
