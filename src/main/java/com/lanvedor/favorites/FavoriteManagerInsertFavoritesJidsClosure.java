/*
 * Adds a collection of chat jids to the favorites and reports the outcome with toasts, as a
 * coroutine state machine with one suspension. The first run picks jids through ListHelpers.A1U
 * against the set from favoriteManager.A09 and rejects the batch when the total would pass 100. It
 * can also require each user jid to pass favoriteManager.A03, then wraps the jids in FavoriteEntry
 * objects for favoriteManager.A04 with the entry point. Once that call completes, directly or on
 * resume with label 1, the success message is shown when present.
 */
package com.lanvedor.favorites;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.ContactCache;
import X.ContactJid;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FavoriteEntry;
import X.FlagHelpers;
import X.Function2;
import X.IteratorUtils;
import X.ListHelpers;
import X.ListUtils;
import X.ResultUtils;
import X.StringUtils;
import X.SuspendLambda;
import X.ToastHelper;
import X.Unit;

import android.widget.Toast;

import com.pelnerio.R;
import com.lanvedor.jid.UserJid;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FavoriteManagerInsertFavoritesJidsClosure extends SuspendLambda implements Function2 {
   public int label;

   public final Collection chatJids;

   public final FavoriteManager favoriteManager;

   public final String limitToastMessage;

   public final int favoritesUpdateEntryPoint;

   public final String successToastMessage;

   public FavoriteManagerInsertFavoritesJidsClosure(FavoriteManager manager, String limitMessage, String successMessage, Collection jids, Continuation continuation, int entryPoint) {
      super(2, continuation);
      this.chatJids = jids;
      this.favoriteManager = manager;
      this.limitToastMessage = limitMessage;
      this.favoritesUpdateEntryPoint = entryPoint;
      this.successToastMessage = successMessage;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new FavoriteManagerInsertFavoritesJidsClosure(this.favoriteManager, this.limitToastMessage, this.successToastMessage, this.chatJids, continuation, this.favoritesUpdateEntryPoint);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((FavoriteManagerInsertFavoritesJidsClosure) CoroutineInvoker.A04(completion, scope, this)).invokeSuspend(Unit.A00);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      ToastHelper toastHelper;
      String message;
      if (state != 0) {
         if (state != 1) {
            // Only labels 0 and 1 exist, so any other value is an invalid resume.
            throw CollectionUtils.A0i();
         }

         ResultUtils.A01(result);
      } else {
         ResultUtils.A01(result);
         Collection jids = this.chatJids;
         FavoriteManager manager = this.favoriteManager;
         ArrayList newJids = CollectionUtils.A12();

         for (Object jid : jids) {
            // The flag is 1 when the current favorites already contain the jid and 0 otherwise;
            // ListHelpers.A1U decides from it whether the jid goes into newJids.
            ListHelpers.A1U(jid, newJids, ((AbstractCollection) manager.A09.getValue()).contains(jid) ? 1 : 0);
         }

         // Too many favorites after this insert
         if (newJids.size() + ((AbstractCollection) this.favoriteManager.A09.getValue()).size() > 100) {
            String limitMessage = this.limitToastMessage;
            // The toast appears only for a non-null message that StringUtils.A0Z does not flag, so
            // a null message makes the rejection silent.
            if (limitMessage != null && !StringUtils.A0Z(limitMessage)) {
               toastHelper = this.favoriteManager.A01;
               message = this.limitToastMessage;
               toastHelper.A0I(message, Toast.LENGTH_SHORT);
            }

            return Unit.A00;
         }

         // When FlagHelpers.A1Y on A07 is false, every UserJid among the new jids must pass
         // contactCache.A13; other jid types skip this check.
         if (!FlagHelpers.A1Y(this.favoriteManager.A07)) {
            ContactCache contactCache = this.favoriteManager.A03;
            ArrayList userJids = CollectionUtils.A12();

            for (Object jid : newJids) {
               if (jid instanceof UserJid) {
                  userJids.add(jid);
               }
            }

            Iterator userIterator = userJids.iterator();

            while (userIterator.hasNext()) {
               // The first failing jid shows a string-resource toast and ends the run, so none of
               // the batch is inserted.
               if (!contactCache.A13(IteratorUtils.A0L(userIterator))) {
                  this.favoriteManager.A01.A0A(R.string.APKTOOL_DUMMYVAL_0x7f121263, Toast.LENGTH_SHORT);
                  return Unit.A00;
               }
            }
         }

         ArrayList entries = ListUtils.A0H(newJids);
         Iterator iterator = newJids.iterator();

         while (iterator.hasNext()) {
            ContactJid jid = IteratorUtils.A0L(iterator);
            entries.add(new FavoriteEntry(jid));
         }

         FavoriteManager targetManager = this.favoriteManager;
         Integer entryPoint = ArrayListUtils.A0o(this.favoritesUpdateEntryPoint);
         // Set before the call so that a suspended A04 resumes straight into the success toast.
         this.label = 1;
         if (targetManager.A04(entryPoint, entries, this) == suspended) {
            return suspended;
         }
      }

      String successMessage = this.successToastMessage;
      if (successMessage != null && !StringUtils.A0Z(successMessage)) {
         toastHelper = this.favoriteManager.A01;
         message = this.successToastMessage;
         toastHelper.A0I(message, Toast.LENGTH_SHORT);
      }

      return Unit.A00;
   }
}
