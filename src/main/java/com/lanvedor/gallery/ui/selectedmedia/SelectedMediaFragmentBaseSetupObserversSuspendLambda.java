/*
 * Coroutine body launched from SelectedMediaFragmentBase.A1z. It wraps the selected-media view
 * model's selection in a lifecycle-aware flow for the fragment and collects it with a
 * MediaSelectionCollector until collection ends or the scope is cancelled. The label field records
 * the single suspension point, so a resumed call skips straight to the end.
 */
package com.lanvedor.gallery.ui.selectedmedia;

import X.AbPropsFlags;
import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowUtils;
import X.LifecycleFlow;
import X.MediaSelectionCollector;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.Unit;

public final class SelectedMediaFragmentBaseSetupObserversSuspendLambda extends SuspendLambda implements SuspendFunction2 {
   public int label;
   public final SelectedMediaFragmentBase fragment;

   public SelectedMediaFragmentBaseSetupObserversSuspendLambda(SelectedMediaFragmentBase fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each launch gets a fresh instance bound to the same fragment; the incoming value is
      // ignored.
      return new SelectedMediaFragmentBaseSetupObserversSuspendLambda(this.fragment, continuation);
   }

   @Override
   public Object invoke(Object value, Object continuation) {
      return ((SelectedMediaFragmentBaseSetupObserversSuspendLambda)this.create(value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Label 0 is the first run and 1 means resumed after collect; any other value is an illegal
      // state.
      int state = this.label;
      if (state != 0) {
         if (state != 1) {
            throw CollectionUtils.createIllegalStateException();
         }

         // On resume, the result of collect is checked, a failure is rethrown, and the lambda
         // finishes.
         ResultUtils.throwOnFailure(result);
      } else {
         ResultUtils.throwOnFailure(result);
         // Reading the view model here forces its lazy creation if that has not happened yet.
         LifecycleFlow mediaFlow = FlowUtils.flowWithLifecycle(
            this.fragment, ((com.lanvedor.mediacomposer.viewmodel.SelectedMediaViewModel) this.fragment.selectedMediaViewModel.getValue()).selection
         );
         MediaSelectionCollector collector = MediaSelectionCollector.create(this.fragment, 20);
         // Set before collect, so if collect suspends, the next invokeSuspend call takes the
         // resume branch.
         this.label = 1;
         if (mediaFlow.collect(this, collector) == suspended) {
            return suspended;
         }
      }

      return Unit.INSTANCE;
   }
}
