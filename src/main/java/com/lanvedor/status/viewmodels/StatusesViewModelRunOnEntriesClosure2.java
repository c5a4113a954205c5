/*
 * Runs a caller-supplied StatusRunnable while holding the view model's mutex, so it never overlaps
 * another holder of that lock, such as the refresh coroutine's id merge. Label 0 saves the mutex
 * and the runnable in L$0 and L$1, sets label 1 and locks. If locking suspends, resumption at
 * label 1 restores both values and continues. The runnable is then invoked and the lock released
 * in a finally block, so an exception from the runnable still unlocks. The coroutine completes
 * with Unit.
 */
package com.lanvedor.status.viewmodels;

import X.CollectionUtils;
import X.CoroutineInvoker;
import X.CoroutineMutex;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.StatusRunnable;
import X.StatusesViewModel;
import X.SuspendLambda;
import X.Unit;

public final class StatusesViewModelRunOnEntriesClosure2 extends SuspendLambda implements Function2 {
   public Object L$0;
   public Object L$1;
   public int label;
   public final StatusesViewModel this$0;
   public final StatusRunnable $runnable;

   public StatusesViewModelRunOnEntriesClosure2(StatusesViewModel viewModel, Continuation continuation, StatusRunnable runnable) {
      super(2, continuation);
      this.this$0 = viewModel;
      this.$runnable = runnable;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      StatusesViewModel viewModel = this.this$0;
      StatusRunnable runnable = this.$runnable;
      StatusesViewModelRunOnEntriesClosure2 closure = new StatusesViewModelRunOnEntriesClosure2(viewModel, continuation, runnable);
      // Unlike the refresh closure, this one does not store the scope argument, because it never
      // launches child tasks.
      return closure;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return ((StatusesViewModelRunOnEntriesClosure2)CoroutineInvoker.createContinuation(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      StatusRunnable runnable;
      CoroutineMutex mutex;
      if(label != 0) {
         if(label != 1) {
            throw CollectionUtils.illegalState();
         }
         runnable = (StatusRunnable)this.L$1;
         mutex = (CoroutineMutex)this.L$0;
         ResultUtils.throwOnFailure(result);
      } else {
         ResultUtils.throwOnFailure(result);
         mutex = this.this$0.mutex;
         runnable = this.$runnable;
         this.L$0 = mutex;
         this.L$1 = runnable;
         this.label = 1;
         if(mutex.lock(this) == suspended) {
            return suspended;
         }
      }
      try {
         runnable.invoke();
         return Unit.INSTANCE;
      } finally {
         mutex.unlock(null);
      }
   }
}
