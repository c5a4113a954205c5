/*
 * Suspendable body that reads the activity's view model from its lazy provider and collects that
 * model's event flow. Each item goes to an EventCollector built for the activity. The label field
 * records whether the collect call has already been issued, so a resumption skips straight to the
 * end instead of collecting again.
 */
package com.lanvedor.community;

import X.CollectionUtils;
import X.Unit;
import X.FlowState;
import X.Function2;
import X.Continuation;
import X.SuspendLambda;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ArrayListUtils;
import X.EventCollector;
import X.TransferCommunityOwnershipViewModel;

public final class TransferCommunityOwnershipActivity$collectViewModelEvents$1$1 extends SuspendLambda implements Function2 {
  public int label;
  public final TransferCommunityOwnershipActivity this$0;

  public TransferCommunityOwnershipActivity$collectViewModelEvents$1$1(final TransferCommunityOwnershipActivity this$0, final Continuation continuation) {
    super(2, continuation);
    this.this$0 = this$0;
  }

  @Override
  public final Continuation create(final Object o, final Continuation continuation) {
    return new TransferCommunityOwnershipActivity$collectViewModelEvents$1$1(this.this$0, continuation);
  }

  @Override
  public Object invoke(final Object o, final Object o2) {
    // Each invoke builds a fresh instance with label 0, so every start begins its own collection
    // rather than reusing this object's state.
    return new TransferCommunityOwnershipActivity$collectViewModelEvents$1$1(this.this$0, (Continuation)o2).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(final Object o) {
    final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Label 0 is the first run. Label 1 is a resumption after collect suspended, where only a
    // failure carried in o needs rethrowing. Any other label is an invalid state.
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
        final TransferCommunityOwnershipActivity this$0 = this.this$0;
        final FlowState eventFlow = ((TransferCommunityOwnershipViewModel)this$0.viewModelProvider.getValue()).eventFlow;
        final EventCollector ni = EventCollector.create(this$0, 9);
        // The label is set to 1 before collect is called, so that if collect suspends, the
        // resumption enters case 1 instead of subscribing a second time.
        this.label = 1;
        if (eventFlow.collect(this, ni) == coroutine_SUSPENDED) {
          return coroutine_SUSPENDED;
        }
        break;
      }
    }
    // The event flow never completes, so reaching this point is an error.
    throw ArrayListUtils.unreachable();
  }
}
