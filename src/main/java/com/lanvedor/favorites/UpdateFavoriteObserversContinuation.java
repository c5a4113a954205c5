/*
 * Sends ObserverEvent.A03 with the value 11 to migrationHelper.A01 through ObserverNotifier.A00.
 * This is the last step of the favorite migration, which
 * FavoriteMigrationHelperImplPerformFavoriteMigrationClosure2 runs on migrationHelper.A04, and
 * since the body never suspends, label 0 is its only valid state.
 */
package com.lanvedor.favorites;

import X.CollectionUtils;
import X.Continuation;
import X.FavoriteMigrationHelperImpl;
import X.Function2;
import X.ObserverEvent;
import X.ObserverNotifier;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class UpdateFavoriteObserversContinuation extends SuspendLambda implements Function2 {
   public int label;

   public final FavoriteMigrationHelperImpl migrationHelper;

   public UpdateFavoriteObserversContinuation(FavoriteMigrationHelperImpl helper, Continuation continuation) {
      super(2, continuation);
      this.migrationHelper = helper;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new UpdateFavoriteObserversContinuation(this.migrationHelper, continuation);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return new UpdateFavoriteObserversContinuation(this.migrationHelper, (Continuation) completion).invokeSuspend(Unit.A00);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      if (this.label == 0) {
         ResultUtils.A01(result);
         ObserverNotifier.A00(this.migrationHelper.A01, ObserverEvent.A03, 11);
         return Unit.A00;
      } else {
         // Any label but 0 means a resume that this non-suspending body never requests.
         throw CollectionUtils.A0i();
      }
   }
}
