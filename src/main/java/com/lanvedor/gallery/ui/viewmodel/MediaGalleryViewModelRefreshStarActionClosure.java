/*
 * Coroutine body that refreshes the star action. It tells the captured media list, when there is
 * one, that its contents changed. It then sets StarAction.INSTANCE on the view model's
 * starActionLiveData. It never suspends, so it runs in a single invokeSuspend call.
 */
package com.lanvedor.gallery.ui.viewmodel;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.MediaGalleryViewModel;
import X.MediaList;
import X.ResultUtils;
import X.StarAction;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.Unit;

public final class MediaGalleryViewModelRefreshStarActionClosure extends SuspendLambda implements SuspendFunction2 {
   public int label;
   public final MediaList mediaList;
   public final MediaGalleryViewModel fragment;

   public MediaGalleryViewModelRefreshStarActionClosure(MediaList mediaList, MediaGalleryViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.mediaList = mediaList;
      this.fragment = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      MediaList list = this.mediaList;
      MediaGalleryViewModel viewModel = this.fragment;
      return new MediaGalleryViewModelRefreshStarActionClosure(list, viewModel, continuation);
   }

   @Override
   public Object invoke(Object value, Object continuation) {
      return ((MediaGalleryViewModelRefreshStarActionClosure)CoroutineInvoker.createFor(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Only label 0 is valid, as there is no suspension point.
      if (this.label != 0) {
         throw CollectionUtils.createIllegalStateException();
      } else {
         ResultUtils.throwOnFailure(result);
         MediaList list = this.mediaList;
         // A null list is allowed, and the star action is still published in that case.
         if (list != null) {
            list.notifyListChanged();
         }

         // Set after notifyListChanged, so the list has already been told of the change when
         // observers receive the action.
         this.fragment.starActionLiveData.setValue(StarAction.INSTANCE);
         return Unit.INSTANCE;
      }
   }
}
