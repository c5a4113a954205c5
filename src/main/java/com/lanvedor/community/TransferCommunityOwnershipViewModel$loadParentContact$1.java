/*
 * Coroutine body that the activity passes to launchCollect together with the view model's
 * contactFlow. When run, it looks up the contact for the model's community key in its contact
 * cache. It then publishes that contact in contactState as a new UiState with status DEFAULT and
 * no error message.
 */
package com.lanvedor.community;

import X.CollectionUtils;
import X.Constants;
import X.Unit;
import X.MutableState;
import X.Function2;
import X.Continuation;
import X.SuspendLambda;
import X.ResultUtils;
import X.TransferCommunityOwnershipViewModel;
import X.UiState;

public final class TransferCommunityOwnershipViewModel$loadParentContact$1 extends SuspendLambda implements Function2 {
  public int label;
  public final TransferCommunityOwnershipViewModel this$0;

  public TransferCommunityOwnershipViewModel$loadParentContact$1(final TransferCommunityOwnershipViewModel this$0, final Continuation continuation) {
    super(2, continuation);
    this.this$0 = this$0;
  }

  @Override
  public final Continuation create(final Object o, final Continuation continuation) {
    return new TransferCommunityOwnershipViewModel$loadParentContact$1(this.this$0, continuation);
  }

  @Override
  public Object invoke(final Object o, final Object o2) {
    return new TransferCommunityOwnershipViewModel$loadParentContact$1(this.this$0, (Continuation)o2).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(final Object o) {
    // The body never suspends, so 0 is the only valid label.
    if (this.label != 0) {
      throw CollectionUtils.unexpectedState();
    }
    ResultUtils.throwOnFailure(o);
    final TransferCommunityOwnershipViewModel this$0 = this.this$0;
    final MutableState contactState = this$0.contactState;
    Object value;
    // The compare-and-set loop retries until no other writer has changed contactState between the
    // read and the write. The old value is discarded, so the loop just replaces it. Because
    // getContact is called inside the condition, each retry repeats the cache lookup.
    do {
      value = contactState.getValue();
    } while (!contactState.compareAndSet(value, new UiState(this$0.contactCache.getContact(this$0.communityKey), Constants.DEFAULT, null)));
    return Unit.INSTANCE;
  }
}
