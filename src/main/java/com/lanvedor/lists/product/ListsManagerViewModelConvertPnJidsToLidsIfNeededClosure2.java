/*
 * Maps each chat jid to its lid form through the favorite manager's jid mapper, run as a suspend
 * lambda with no suspension point. Jids the mapper returns null for are dropped. When none
 * convert, the original collection is returned as a list, so callers always get either the
 * converted jids or the input unchanged. For example, four jids of which one maps give a
 * one-element list, and four with no mapping give all four originals. create copies the captured
 * model and jids into a new instance, and invoke creates and runs it with Unit.
 */
package com.lanvedor.lists.product;

import X.ChatJid;
import X.CollectionConversions;
import X.CommonHelpers;
import X.CoroutineContinuation;
import X.IteratorHelpers;
import X.LambdaCasts;
import X.ListHelpers;
import X.ResultChecks;
import X.SuspendLambdaBase;
import X.TwoArgFunction;
import X.UnitValue;
import X.ViewModelHelpers;

import com.lanvedor.favorites.FavoriteManager;
import com.lanvedor.lists.ListsRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ListsManagerViewModelConvertPnJidsToLidsIfNeededClosure2 extends SuspendLambdaBase implements TwoArgFunction {
   public int label;
   public final ListsManagerViewModel this$0;
   public final Collection $chatJids;

   public ListsManagerViewModelConvertPnJidsToLidsIfNeededClosure2(ListsManagerViewModel model, Collection chatJids,
         CoroutineContinuation continuation) {
      super(2, continuation);
      this.this$0 = model;
      this.$chatJids = chatJids;
   }

   @Override
   public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
      ListsManagerViewModel model = this$0;
      Collection chatJids = $chatJids;
      return new ListsManagerViewModelConvertPnJidsToLidsIfNeededClosure2(model, chatJids, continuation);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return ((ListsManagerViewModelConvertPnJidsToLidsIfNeededClosure2) LambdaCasts.createFor(continuation, scope, this)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Only the first run is valid, because the body has no suspension point to resume from.
      if (label != 0) {
         throw CommonHelpers.resumeBeforeInvoke();
      }
      ResultChecks.throwOnFailure(result);
      ListsRepository repository = ListsManagerViewModel.getRepository(this$0);
      Collection chatJids = $chatJids;
      ArrayList converted = ListHelpers.newArrayListSized(chatJids, 0);
      // The favorite manager is resolved from the repository's lazy holder on every run.
      FavoriteManager manager = ViewModelHelpers.favoriteManager(repository.favoriteManagerLazy);
      Iterator iterator = chatJids.iterator();
      while (iterator.hasNext()) {
         ChatJid jid = IteratorHelpers.nextChatJid(iterator);
         // A null result means this jid has no lid mapping and is left out of the converted list.
         ChatJid lidJid = manager.jidMapper.toLidJid(jid, false);
         if (lidJid != null) {
            converted.add(lidJid);
         }
      }
      converted.size();
      chatJids.size();
      // fall back to the original jids when none could be converted
      return CollectionConversions.toList(!converted.isEmpty() ? converted : chatJids);
   }
}
