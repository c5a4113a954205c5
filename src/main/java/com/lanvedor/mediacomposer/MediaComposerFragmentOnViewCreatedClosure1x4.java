/*
 * Keeps the composer title bar's paint state in step with events from the view model. The outer
 * lambda takes the ComposerViewModel from the fragment's lazy holder, then collects its eventFlow
 * through FlowUtils.collectLatest, with an EventCollector for each emitted value. Each
 * EventCollector carries one event, captured in create, and passes it to the title bar's
 * setPaintState.
 */
package com.lanvedor.mediacomposer;

import X.CommonErrors;
import X.ComposerController;
import X.ComposerEvent;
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

/**
 * The label is 0 before collection starts and 1 while the collection is running.
 */
public final class MediaComposerFragmentOnViewCreatedClosure1x4 extends SuspendLambda implements Function2 {
   public int label;
   public final MediaComposerFragment fragment;
   public final ComposerController controller;

   public MediaComposerFragmentOnViewCreatedClosure1x4(MediaComposerFragment fragment, ComposerController controller, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
      this.controller = controller;
   }

   @Override
   public final Continuation create(Object input, Continuation continuation) {
      return new MediaComposerFragmentOnViewCreatedClosure1x4(this.fragment, this.controller, continuation);
   }

   @Override
   public Object invoke(Object input, Object continuation) {
      return ((MediaComposerFragmentOnViewCreatedClosure1x4) CoroutineInvoker.create(continuation, input, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultUtils.throwOnFailure(result);
            ValueFlow eventFlow = ((ComposerViewModel) LazyUtils.getValue(this.fragment.stateHolderLazy)).eventFlow;
            EventCollector collector = new EventCollector(this.controller, null);
            // The coroutine stays suspended at label 1 for as long as collection runs, and
            // completes only once collectLatest returns.
            this.label = 1;
            if (FlowUtils.collectLatest(this, collector, eventFlow) == suspended) {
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

   public static final class EventCollector extends SuspendLambda implements Function2 {
      /**
       * Holds the flow value this instance was created for; create sets it, the constructor does
       * not.
       */
      public Object event;
      public int label;
      public final ComposerController controller;

      public EventCollector(ComposerController controller, Continuation continuation) {
         super(2, continuation);
         this.controller = controller;
      }

      @Override
      public final Continuation create(Object input, Continuation continuation) {
         EventCollector collector = new EventCollector(this.controller, continuation);
         // Storing the input here is how each emitted value reaches invokeSuspend, since invoke
         // always passes Unit as the result.
         collector.event = input;
         return collector;
      }

      @Override
      public Object invoke(Object input, Object continuation) {
         return ((EventCollector) CoroutineInvoker.create(continuation, input, this)).invokeSuspend(Unit.INSTANCE);
      }

      @Override
      public final Object invokeSuspend(Object result) {
         if (this.label != 0) {
            throw CommonErrors.resumeBeforeInvoke();
         }

         ResultUtils.throwOnFailure(result);
         // A value of any other type fails this cast.
         ComposerEvent composerEvent = (ComposerEvent) this.event;
         this.controller.titleBarView.setPaintState(composerEvent);
         return Unit.INSTANCE;
      }
   }
}
