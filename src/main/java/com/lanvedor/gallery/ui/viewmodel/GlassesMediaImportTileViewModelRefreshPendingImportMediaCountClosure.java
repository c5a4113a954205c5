/*
 * Coroutine body that recomputes the tile view model's pending-import media count. It marks
 * pendingLoading as not loading and checks the MEDIA_IMPORT experiment flag. When the flag is on,
 * it asks a content provider for the number of available media. It then stores the count on the
 * view model and notifies pendingLoading observers. There is no suspension point, so it runs start
 * to finish in one call.
 */
package com.lanvedor.gallery.ui.viewmodel;

import X.AbExperiment;
import X.ArrayListUtils;
import X.CollectionUtils;
import X.ComponentResolver;
import X.Continuation;
import X.ExperimentFlags;
import X.GlassesMediaImportTileViewModel;
import X.GlassesMediaQuery;
import X.LazyResolver;
import X.Preconditions2;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.Unit;

import android.net.Uri;

public final class GlassesMediaImportTileViewModelRefreshPendingImportMediaCountClosure
   extends SuspendLambda
   implements SuspendFunction2 {
   public int label;
   public final GlassesMediaImportTileViewModel fragment;

   public GlassesMediaImportTileViewModelRefreshPendingImportMediaCountClosure(
      GlassesMediaImportTileViewModel viewModel, Continuation continuation
   ) {
      super(2, continuation);
      this.fragment = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new GlassesMediaImportTileViewModelRefreshPendingImportMediaCountClosure(this.fragment, continuation);
   }

   @Override
   public Object invoke(Object value, Object continuation) {
      return ((GlassesMediaImportTileViewModelRefreshPendingImportMediaCountClosure)this.create(value, (Continuation)continuation))
         .invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Any label but 0 is an illegal state, since the body never suspends.
      if (this.label != 0) {
         throw CollectionUtils.createIllegalStateException();
      } else {
         ResultUtils.throwOnFailure(result);
         // Loading is cleared before the query runs; the explicit notify comes at the end, after
         // the count is written.
         ArrayListUtils.setLoading(this.fragment.pendingLoading, false);
         GlassesMediaImportTileViewModel viewModel = this.fragment;
         // The query helper is resolved lazily from deviceConnectionLazy, and its context supplies
         // the experiment flags.
         GlassesMediaQuery query = (GlassesMediaQuery)LazyResolver.get(viewModel.deviceConnectionLazy);
         ExperimentFlags flags = Preconditions2.getFlags(query.context);
         boolean enabled = ExperimentFlags.isEnabled(
            AbExperiment.MEDIA_IMPORT,
            flags,
            16487
         );
         // Starts at 0, which is also the result when the flag is off or neither provider answers.
         int count = 0;
         if (enabled) {
            // The release provider's URI is tried first. A non-null count from it is used
            // directly, and the debug provider is then never queried.
            Number releaseCount = GlassesMediaQuery.queryCount(
               Uri.parse(
                  CollectionUtils.concat(
                     ".assistant.deviceconnectionstate/media_available_count",
                     CollectionUtils.newStringBuilder().append("content://").append("com.facebook.stella")
                  )
               ),
               query
            );
            Number debugCount = releaseCount;
            // Fall back to the debug build's provider when the release one gives no answer
            if (releaseCount == null) {
               debugCount = GlassesMediaQuery.queryCount(
                  Uri.parse(
                     CollectionUtils.joinArgs(
                        "com.facebook.stella_debug", ".assistant.deviceconnectionstate/media_available_count", CollectionUtils.stringBuilderOf("content://")
                     )
                  ),
                  query
               );
               // For example, release null and debug 3 gives 3, while both null leaves the count
               // at 0.
               if (debugCount != null) {
                  count = debugCount.intValue();
               }
            } else {
               count = releaseCount.intValue();
            }
         }

         // Written before notifyChanged, so observers read the new value.
         viewModel.pendingImportMediaCount = count;
         ComponentResolver.notifyChanged(this.fragment.pendingLoading);
         return Unit.INSTANCE;
      }
   }
}
