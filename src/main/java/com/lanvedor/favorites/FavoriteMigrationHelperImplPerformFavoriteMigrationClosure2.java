/*
 * Rewrites the favorites table for the LID migration, reloads the manager from storage, then
 * notifies observers. It opens a session from ComponentResolver.A0c on migrationHelper.A02 and
 * runs the named update on FavoriteTable.A03, then closes the session. It passes the list from
 * A00.A05.A04() to FavoriteManager.A01 and runs UpdateFavoriteObserversContinuation through
 * ContextSwitcher.A00 on migrationHelper.A04. The order matters: the reload reads rows after the
 * update, and observers hear of it only after the reload.
 */
package com.lanvedor.favorites;

import X.CloseableUtils;
import X.CollectionUtils;
import X.ComponentResolver;
import X.ContextSwitcher;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DatabaseSession;
import X.DatabaseSessionImpl;
import X.FavoriteMigrationHelperImpl;
import X.FavoriteTable;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class FavoriteMigrationHelperImplPerformFavoriteMigrationClosure2 extends SuspendLambda implements Function2 {
   public int label;

   public final FavoriteMigrationHelperImpl migrationHelper;

   public FavoriteMigrationHelperImplPerformFavoriteMigrationClosure2(FavoriteMigrationHelperImpl helper, Continuation continuation) {
      super(2, continuation);
      this.migrationHelper = helper;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new FavoriteMigrationHelperImplPerformFavoriteMigrationClosure2(this.migrationHelper, continuation);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return new FavoriteMigrationHelperImplPerformFavoriteMigrationClosure2(this.migrationHelper, (Continuation) completion).invokeSuspend(Unit.A00);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      if (state != 0) {
         if (state != 1) {
            throw CollectionUtils.A0i();
         } else {
            ResultUtils.A01(result);
            return Unit.A00;
         }
      } else {
         ResultUtils.A01(result);
         DatabaseSession session = ComponentResolver.A0c(this.migrationHelper.A02);

         // Rewrites the stored jid row ids for the LID migration
         try {
            ((DatabaseSessionImpl) session).A02
               .A0F(FavoriteTable.A03, "UPDATE_JID_ROW_ID_COLUMN_FOR_LID_MIGRATION", new Object[0]);
         } catch (Throwable error) {
            // On failure the error is rethrown while the finally block closes the session through
            // CloseableUtils.A00 with that error, so the original error still propagates.
            try {
               throw error;
            } finally {
               CloseableUtils.A00(session, error);
            }
         }

         // Reached only on success, because the failure path has already closed the session.
         session.close();

         FavoriteManager manager = this.migrationHelper.A00;
         FavoriteManager.A01(manager, manager.A05.A04());
         UpdateFavoriteObserversContinuation block = new UpdateFavoriteObserversContinuation(this.migrationHelper, null);
         this.label = 1;
         // Label 1 is set first because a suspended switch re-enters this method with it.
         if (ContextSwitcher.A00(this, this.migrationHelper.A04, block) == suspended) {
            return suspended;
         } else {
            return Unit.A00;
         }
      }
   }
}
