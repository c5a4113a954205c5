/*
 * Coroutine body launched by the activity that ties event collection to its lifecycle. It passes
 * the RESUMED state, the activity's lifecycle and the inner collecting block to
 * LifecycleUtils.repeatOnLifecycle, then finishes with Unit once that call returns. The label
 * field lets a resumption after suspension skip straight to that return.
 */
package com.lanvedor.community;

import X.CollectionUtils;
import X.Unit;
import androidx.lifecycle.Lifecycle;
import X.LifecycleState;
import X.Function2;
import X.Continuation;
import X.SuspendLambda;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.LifecycleUtils;

public final class TransferCommunityOwnershipActivity$collectViewModelEvents$1 extends SuspendLambda implements Function2 {
  public int label;
  public final TransferCommunityOwnershipActivity this$0;

  public TransferCommunityOwnershipActivity$collectViewModelEvents$1(final TransferCommunityOwnershipActivity this$0, final Continuation continuation) {
    super(2, continuation);
    this.this$0 = this$0;
  }

  @Override
  public final Continuation create(final Object o, final Continuation continuation) {
    return new TransferCommunityOwnershipActivity$collectViewModelEvents$1(this.this$0, continuation);
  }

  @Override
  public Object invoke(final Object o, final Object o2) {
    return new TransferCommunityOwnershipActivity$collectViewModelEvents$1(this.this$0, (Continuation)o2).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(final Object o) {
    final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Case 0 is the first run. Case 1 is a resumption after repeatOnLifecycle suspended, where
    // only a failure result is rethrown. Any other label is an invalid state.
    switch (this.label) {
      default: {
        throw CollectionUtils.unexpectedState();
      }
      case 1: {
        ResultUtils.throwOnFailure(o);
        break;
      }
      case 0: {
        ResultUtils.throwOnFailure(o);
        final Lifecycle lifecycle = this.this$0.getLifecycle();
        final LifecycleState resumed = LifecycleState.RESUMED;
        final TransferCommunityOwnershipActivity this$0 = this.this$0;
        // The inner block is built with a null continuation. It gets a real one when started
        // through create or invoke, both of which return a fresh copy, so one template can be
        // started repeatedly.
        final TransferCommunityOwnershipActivity$collectViewModelEvents$1$1 transferCommunityOwnershipActivity$collectViewModelEvents$1$1 = new TransferCommunityOwnershipActivity$collectViewModelEvents$1$1(this$0, null);
        // Setting the label before the call makes a resumption land in case 1 and return, rather
        // than registering the lifecycle-bound block again.
        this.label = 1;
        if (LifecycleUtils.repeatOnLifecycle(resumed, lifecycle, this, transferCommunityOwnershipActivity$collectViewModelEvents$1$1) == coroutine_SUSPENDED) {
          return coroutine_SUSPENDED;
        }
        break;
      }
    }
    // This is reached either directly, when repeatOnLifecycle completes without suspending, or
    // through case 1 after it resumes.
    return Unit.INSTANCE;
  }
}
