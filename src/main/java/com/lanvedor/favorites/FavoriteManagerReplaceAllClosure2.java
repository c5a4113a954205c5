/*
 * Runs ReplaceAllInnerContinuation, which notifies the favorites observers, through
 * ContextSwitcher.A00 on favoriteManager.A0B and finishes with Unit. If that call suspends, this
 * closure returns the suspend marker and is resumed later with label 1, which only checks the
 * result and returns.
 */
package com.lanvedor.favorites;

import X.CollectionUtils;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class FavoriteManagerReplaceAllClosure2 extends SuspendLambda implements Function2 {
   public int label;

   public final FavoriteManager favoriteManager;

   public FavoriteManagerReplaceAllClosure2(FavoriteManager manager, Continuation continuation) {
      super(2, continuation);
      this.favoriteManager = manager;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new FavoriteManagerReplaceAllClosure2(this.favoriteManager, continuation);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return new FavoriteManagerReplaceAllClosure2(this.favoriteManager, (Continuation) completion).invokeSuspend(Unit.A00);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      if (state != 0) {
         if (state != 1) {
            throw CollectionUtils.A0i();
         } else {
            // Resume path after the switch: the delivered result is checked by ResultUtils.A01
            // before the run ends.
            ResultUtils.A01(result);
            return Unit.A00;
         }
      } else {
         ResultUtils.A01(result);
         CoroutineScopeHolder dispatcher = this.favoriteManager.A0B;
         ReplaceAllInnerContinuation block = new ReplaceAllInnerContinuation(this.favoriteManager, null);
         // Set before the call because a suspended ContextSwitcher.A00 re-enters this method with
         // this label.
         this.label = 1;
         if (ContextSwitcher.A00(this, dispatcher, block) == suspended) {
            return suspended;
         } else {
            return Unit.A00;
         }
      }
   }
}
