/*
 * Removes from the favorites every stored entry whose jid is in the given collection, as a
 * coroutine state machine with up to two suspensions. The first run filters the list from
 * favoriteManager.A05.A04() by jid and collects each match's A01 value. It hands those values and
 * the entry point to favoriteManager.A03 and resumes with label 1 if that suspends. When a
 * callback was given, it then runs FavoriteManagerDeleteFavoritesJidsClosure1x1 with the matched
 * entries through ContextSwitcher.A00 on favoriteManager.A0B, resuming with label 2.
 */
package com.lanvedor.favorites;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineInvoker;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DeleteFavoritesCallback;
import X.FavoriteEntry;
import X.Function2;
import X.ListUtils;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FavoriteManagerDeleteFavoritesJidsClosure extends SuspendLambda implements Function2 {
   public int label;

   public final DeleteFavoritesCallback onDeleteFavoritesCallback;

   public final int favoritesUpdateEntryPoint;

   /**
    * Holds the matched entries across the A03 suspension, because locals are lost when
    * invokeSuspend returns; it is cleared before the callback step.
    */
   public Object savedList;

   public final FavoriteManager favoriteManager;

   public final Collection chatJids;

   public FavoriteManagerDeleteFavoritesJidsClosure(FavoriteManager manager, DeleteFavoritesCallback callback, Collection jids, Continuation continuation, int entryPoint) {
      super(2, continuation);
      this.favoriteManager = manager;
      this.onDeleteFavoritesCallback = callback;
      this.chatJids = jids;
      this.favoritesUpdateEntryPoint = entryPoint;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      // Copies every captured value into a fresh instance, so each run starts at label 0 with its
      // own savedList.
      return new FavoriteManagerDeleteFavoritesJidsClosure(this.favoriteManager, this.onDeleteFavoritesCallback, this.chatJids, continuation, this.favoritesUpdateEntryPoint);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((FavoriteManagerDeleteFavoritesJidsClosure) CoroutineInvoker.A04(completion, scope, this)).invokeSuspend(Unit.A00);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      List favorites;
      if (state != 0) {
         if (state != 1) {
            if (state != 2) {
               throw CollectionUtils.A0i();
            }

            ResultUtils.A01(result);
            return Unit.A00;
         }

         // Resumed after A03 suspended, so the matched entries saved before the call are restored
         // here.
         favorites = (List) this.savedList;
         ResultUtils.A01(result);
      } else {
         ResultUtils.A01(result);
         List allFavorites = this.favoriteManager.A05.A04();
         Collection jids = this.chatJids;
         ArrayList matching = CollectionUtils.A12();
         favorites = matching;

         // Favorites whose jid is among the requested ones
         for (Object entry : allFavorites) {
            // Example: stored jids a, b and c with chatJids {b, d} give one match, b, and d is
            // ignored. An empty chatJids still calls A03, with no values.
            if (jids.contains(((FavoriteEntry) entry).A03)) {
               matching.add(entry);
            }
         }

         ArrayList rowIds = ListUtils.A0H(favorites);
         for (FavoriteEntry entry : (List<FavoriteEntry>) favorites) {
            rowIds.add(ArrayListUtils.A0q(entry.A01));
         }

         FavoriteManager manager = this.favoriteManager;
         Integer entryPoint = ArrayListUtils.A0o(this.favoritesUpdateEntryPoint);
         // Both fields must be set before the call, since a suspended A03 re-enters this method
         // with label 1.
         this.savedList = favorites;
         this.label = 1;
         if (manager.A03(entryPoint, rowIds, this) == suspended) {
            return suspended;
         }
      }

      DeleteFavoritesCallback callback = this.onDeleteFavoritesCallback;
      // A null callback skips the second step, so the run ends right after A03.
      if (callback != null) {
         CoroutineScopeHolder dispatcher = this.favoriteManager.A0B;
         FavoriteManagerDeleteFavoritesJidsClosure1x1 block = new FavoriteManagerDeleteFavoritesJidsClosure1x1(callback, favorites, null);
         this.savedList = null;
         this.label = 2;
         if (ContextSwitcher.A00(this, dispatcher, block) == suspended) {
            return suspended;
         }
      }

      return Unit.A00;
   }
}
