/*
 * Coroutine body that waits, then starts a crossfade on a given TransitionDrawable, written as a
 * resumable state machine. invoke builds a fresh copy through create and runs it, and
 * invokeSuspend reads label to tell a first start from a resume after the delay.
 */
package com.lanvedor.wds.components.bottomsheet;

import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DelayUtils;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;

import android.graphics.drawable.TransitionDrawable;

public final class WDSBottomSheetDialogFragment$getXmdsBackgroundTransitionDrawable$1 extends SuspendLambda implements Function2 {
   public final TransitionDrawable $transitionDrawable;
   /**
    * Resume point: 0 before the delay and 1 after it; any other value throws.
    */
   public int label;

   public WDSBottomSheetDialogFragment$getXmdsBackgroundTransitionDrawable$1(TransitionDrawable transitionDrawable, Continuation continuation) {
      super(2, continuation);
      this.$transitionDrawable = transitionDrawable;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new WDSBottomSheetDialogFragment$getXmdsBackgroundTransitionDrawable$1(this.$transitionDrawable, continuation));
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Waits 500 ms, then starts the 600 ms background transition.
      switch(this.label) {
      case 0:
         ResultUtils.throwOnFailure(result);
         this.label = 1;
         // label is set to 1 before suspending, so the resumed call lands in case 1; if delay
         // returns without suspending, execution goes straight on to the transition.
         if (DelayUtils.delay(this, 500L) == suspended) {
            return suspended;
         }
         break;
      case 1:
         ResultUtils.throwOnFailure(result);
         break;
      default:
         throw ThrowableFactory.createIllegalStateException();
      }

      TransitionDrawable drawable = this.$transitionDrawable;
      // A null drawable skips the transition, but the coroutine still completes with Unit.
      if (drawable != null) {
         drawable.startTransition(600);
      }

      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object value, Object continuation) {
      // Each call gets its own instance, so label state is never shared between runs.
      return ((WDSBottomSheetDialogFragment$getXmdsBackgroundTransitionDrawable$1)this.create(value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
