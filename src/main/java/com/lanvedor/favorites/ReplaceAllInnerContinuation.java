/*
 * Sends ObserverEvent.A03 with the value 11 to favoriteManager.A06 through ObserverNotifier.A00
 * and returns Unit. FavoriteManagerReplaceAllClosure2 runs it through ContextSwitcher.A00 on
 * favoriteManager.A0B, and since the body never suspends, label 0 is its only valid state.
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

public final class ReplaceAllInnerContinuation extends SuspendLambda implements Function2 {
   public int label;

   public final FavoriteManager favoriteManager;

   public ReplaceAllInnerContinuation(FavoriteManager manager, Continuation continuation) {
      super(2, continuation);
      this.favoriteManager = manager;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new ReplaceAllInnerContinuation(this.favoriteManager, continuation);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      // Makes a fresh instance per completion, so every call starts at label 0.
      return new ReplaceAllInnerContinuation(this.favoriteManager, (Continuation) completion).invokeSuspend(Unit.A00);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      if (this.label == 0) {
         ResultUtils.A01(result);
         ObserverNotifier.A00(this.favoriteManager.A06, ObserverEvent.A03, 11);
         return Unit.A00;
      } else {
         throw CollectionUtils.A0i();
      }
   }
}
