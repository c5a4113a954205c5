/*
 * Coroutine body that loads gallery sections. It gets a LoadSectionsUseCaseOptimized from the view
 * model's provider and passes on the bucket grouper, listener, sections request, bucket list and
 * approximate first-page thumbnail count captured at construction. A CancellationException thrown
 * while starting the load, or delivered on resume, is logged and swallowed, so the coroutine ends
 * normally; other failures propagate. create copies every captured argument, so each launch runs
 * with the same inputs.
 */
package com.lanvedor.gallery.ui.viewmodel;

import X.BucketGrouper;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.MediaGalleryViewModel;
import X.ResultUtils;
import X.SectionsListener;
import X.SectionsRequest;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.gallery.viewmodel.usecase.LoadSectionsUseCaseOptimized;
import com.lanvedor.util.Log;

import java.util.List;
import java.util.concurrent.CancellationException;

public final class MediaGalleryViewModelLoadSectionsOptimizedClosure extends SuspendLambda implements SuspendFunction2 {
   /**
    * Forwarded unchanged to loadSections as its last argument.
    */
   public final int approxFirstPageThumbCount;
   public final BucketGrouper bucketsProvider;
   public final SectionsRequest cursorProvider;
   public final SectionsListener listener;
   public int label;
   public final List sectionBuckets;
   public final MediaGalleryViewModel fragment;

   public MediaGalleryViewModelLoadSectionsOptimizedClosure(
      BucketGrouper bucketsProvider,
      MediaGalleryViewModel viewModel,
      SectionsListener listener,
      SectionsRequest cursorProvider,
      List sectionBuckets,
      Continuation continuation,
      int approxFirstPageThumbCount
   ) {
      super(2, continuation);
      this.fragment = viewModel;
      this.approxFirstPageThumbCount = approxFirstPageThumbCount;
      this.bucketsProvider = bucketsProvider;
      this.cursorProvider = cursorProvider;
      this.listener = listener;
      this.sectionBuckets = sectionBuckets;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      MediaGalleryViewModel viewModel = this.fragment;
      int thumbCount = this.approxFirstPageThumbCount;
      BucketGrouper buckets = this.bucketsProvider;
      SectionsRequest cursors = this.cursorProvider;
      SectionsListener sectionsListener = this.listener;
      List sections = this.sectionBuckets;
      return new MediaGalleryViewModelLoadSectionsOptimizedClosure(buckets, viewModel, sectionsListener, cursors, sections, continuation, thumbCount);
   }

   @Override
   public Object invoke(Object value, Object continuation) {
      return ((MediaGalleryViewModelLoadSectionsOptimizedClosure)CoroutineInvoker.createFor(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      // Label 1 means loadSections suspended and this call is its resumption; other nonzero values
      // are illegal.
      if (state != 0) {
         if (state != 1) {
            throw CollectionUtils.createIllegalStateException();
         }

         // A cancellation delivered as the resumed result is logged rather than rethrown, matching
         // the first-run branch.
         try {
            ResultUtils.throwOnFailure(result);
         } catch (CancellationException e) {
            Log.e("MediaGalleryViewModel/loadSections/cancelled", e);
         }

         return Unit.INSTANCE;
      } else {
         // This check sits outside the try, so a CancellationException raised here is not caught.
         ResultUtils.throwOnFailure(result);

         try {
            // The use case is fetched from the provider on each run of this body.
            LoadSectionsUseCaseOptimized useCase = (LoadSectionsUseCaseOptimized)this.fragment.loadSectionsUseCaseProvider.get();
            int thumbCount = this.approxFirstPageThumbCount;
            BucketGrouper buckets = this.bucketsProvider;
            SectionsRequest cursors = this.cursorProvider;
            SectionsListener sectionsListener = this.listener;
            List sections = this.sectionBuckets;
            // Set before the call, so a suspended load resumes into the state-1 branch.
            this.label = 1;
            // When loadSections completes without suspending, execution falls through and returns
            // Unit right away.
            if (useCase.loadSections(buckets, sectionsListener, cursors, sections, this, thumbCount) == suspended) {
               return suspended;
            }
         } catch (CancellationException e) {
            Log.e("MediaGalleryViewModel/loadSections/cancelled", e);
         }

         return Unit.INSTANCE;
      }
   }
}
