/*
 * Refreshes the composer title bar whenever the view model's titleFlow emits. The outer lambda
 * takes the ComposerViewModel from the fragment's lazy holder and collects titleFlow through
 * FlowUtils.collectLatest with a TitleRefresher. The emitted value is never read: each
 * TitleRefresher only asks TitleBarView to refresh the controller's title bar view.
 */
package com.lanvedor.mediacomposer;

import X.CommonErrors;
import X.ComposerController;
import X.ComposerViewModel;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowUtils;
import X.Function2;
import X.LazyUtils;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.ValueFlow;

import com.lanvedor.mediacomposer.doodle.titlebar.TitleBarView;

/**
 * The label is 0 before collection starts and 1 while titleFlow is being collected.
 */
public final class MediaComposerFragmentOnViewCreatedClosure1x5 extends SuspendLambda implements Function2 {
   public int label;
   public final MediaComposerFragment fragment;
   public final ComposerController controller;

   public MediaComposerFragmentOnViewCreatedClosure1x5(MediaComposerFragment fragment, ComposerController controller, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
      this.controller = controller;
   }

   @Override
   public final Continuation create(Object input, Continuation continuation) {
      return new MediaComposerFragmentOnViewCreatedClosure1x5(this.fragment, this.controller, continuation);
   }

   @Override
   public Object invoke(Object input, Object continuation) {
      return ((MediaComposerFragmentOnViewCreatedClosure1x5) CoroutineInvoker.create(continuation, input, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultUtils.throwOnFailure(result);
            ValueFlow titleFlow = ((ComposerViewModel) LazyUtils.getValue(this.fragment.stateHolderLazy)).titleFlow;
            TitleRefresher refresher = new TitleRefresher(this.controller, null);
            this.label = 1;
            // Suspends at label 1 for as long as the collection runs; the coroutine completes only
            // after collectLatest returns.
            if (FlowUtils.collectLatest(this, refresher, titleFlow) == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultUtils.throwOnFailure(result);
            break;
         default:
            throw CommonErrors.resumeBeforeInvoke();
      }

      return Unit.INSTANCE;
   }

   /**
    * Holds only the controller, because a refresh needs no data from the emitted value.
    */
   public static final class TitleRefresher extends SuspendLambda implements Function2 {
      public int label;
      public final ComposerController controller;

      public TitleRefresher(ComposerController controller, Continuation continuation) {
         super(2, continuation);
         this.controller = controller;
      }

      @Override
      public final Continuation create(Object input, Continuation continuation) {
         // The input is dropped, so every emission triggers the same refresh whatever title it
         // carries.
         return new TitleRefresher(this.controller, continuation);
      }

      @Override
      public Object invoke(Object input, Object continuation) {
         Continuation completion = (Continuation) continuation;
         // Builds and runs a new instance directly with the given completion, instead of going
         // through CoroutineInvoker as the other lambdas do.
         return new TitleRefresher(this.controller, completion).invokeSuspend(Unit.INSTANCE);
      }

      @Override
      public final Object invokeSuspend(Object result) {
         if (this.label != 0) {
            throw CommonErrors.resumeBeforeInvoke();
         }

         ResultUtils.throwOnFailure(result);
         // The refresh is a static call on TitleBarView that takes the controller's title bar view
         // as its argument.
         TitleBarView.refresh(this.controller.titleBarView);
         return Unit.INSTANCE;
      }
   }
}
