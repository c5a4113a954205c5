/*
 * Coroutine body that performs a confirmed ownership transfer to the admin in $adminJid and
 * reports the outcome through the view model's contactState. If the presenter is unavailable, the
 * state becomes ERROR with the message for code 138. Otherwise the GraphQL handler transfers
 * ownership of communityKey: a CommunityException becomes ERROR with the message for its error
 * code, and a normal finish becomes SUCCESS. Every state written here has a null contact, and
 * label records whether the handler call has been made.
 */
package com.lanvedor.community;

import X.CollectionUtils;
import X.Constants;
import X.Unit;
import X.CommunityKey;
import X.MutableState;
import X.Function2;
import X.Continuation;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ArrayListUtils;
import X.TransferCommunityOwnershipViewModel;
import X.UiState;
import X.CommunityException;

import com.lanvedor.community.mex.TransferCommunityOwnershipGraphQlHandler;
import com.lanvedor.jid.UserJid;

public final class TransferCommunityOwnershipViewModelOnTransferOwnershipConfirmedClosure2 extends SuspendLambda implements Function2 {
  public final UserJid $adminJid;
  public int label;
  public final TransferCommunityOwnershipViewModel this$0;

  public TransferCommunityOwnershipViewModelOnTransferOwnershipConfirmedClosure2(final TransferCommunityOwnershipViewModel this$0, final UserJid $adminJid, final Continuation continuation) {
    super(2, continuation);
    this.this$0 = this$0;
    this.$adminJid = $adminJid;
  }

  @Override
  public final Continuation create(final Object o, final Continuation continuation) {
    return new TransferCommunityOwnershipViewModelOnTransferOwnershipConfirmedClosure2(this.this$0, this.$adminJid, continuation);
  }

  @Override
  public Object invoke(final Object o, final Object o2) {
    // The instance to run is obtained from CoroutineInvoker.createCoroutine, with the continuation
    // and argument passed in swapped order. It is then run with Unit.
    return ((TransferCommunityOwnershipViewModelOnTransferOwnershipConfirmedClosure2)CoroutineInvoker.createCoroutine(o2, o, this)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(final Object o) {
    final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Leaving this block early skips the success update.
    finished: {
      switch (this.label) {
        default: {
          throw CollectionUtils.unexpectedState();
        }
        // Case 1 resumes after transferOwnership suspended. A failure carried in o is rethrown by
        // throwOnFailure, so a CommunityException from the remote call is caught here rather than
        // in case 0.
        case 1: {
          try {
            ResultUtils.throwOnFailure(o);
            // This break leaves only the switch, so control falls through to the SUCCESS update
            // below.
            break;
          }
          catch (final CommunityException ex) {
            final MutableState contactState = this.this$0.contactState;
            Object value;
            do {
              value = contactState.getValue();
            } while (!contactState.compareAndSet(value, new UiState(null, Constants.ERROR, ArrayListUtils.errorMessageFor(ex.errorCode))));
            // Breaking out of the labelled block skips the SUCCESS update, so the ERROR state just
            // written is not overwritten.
            break finished;
          }
        }
        case 0: {
          ResultUtils.throwOnFailure(o);
          // Availability is checked before any remote call. If it fails, no transfer is attempted.
          if (this.this$0.presenter.isAvailable()) {
            try {
              final TransferCommunityOwnershipViewModel this$0 = this.this$0;
              final TransferCommunityOwnershipGraphQlHandler handler = this$0.handler;
              final CommunityKey communityKey = this$0.communityKey;
              final UserJid $adminJid = this.$adminJid;
              // The label is set before the call, so a suspension resumes in case 1 and the
              // transfer is not sent twice.
              this.label = 1;
              if (handler.transferOwnership(communityKey, $adminJid, this) == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
              }
              // If the handler finished without suspending, this break leads straight to the
              // SUCCESS update.
              break;
            }
            catch (final CommunityException ex2) {
              final MutableState contactState2 = this.this$0.contactState;
              Object value2;
              do {
                value2 = contactState2.getValue();
              } while (!contactState2.compareAndSet(value2, new UiState(null, Constants.ERROR, ArrayListUtils.errorMessageFor(ex2.errorCode))));
              break finished;
            }
          }
          // This is reached only when the presenter reported itself unavailable. It uses the fixed
          // error code 138.
          final MutableState contactState3 = this.this$0.contactState;
          Object value3;
          do {
            value3 = contactState3.getValue();
          } while (!contactState3.compareAndSet(value3, new UiState(null, Constants.ERROR, ArrayListUtils.errorMessageFor(138))));
          break finished;
        }
      }
      // This is reached only after the transfer call completed without a CommunityException, on
      // either the direct path or the resumed path.
      final MutableState contactState4 = this.this$0.contactState;
      Object value4;
      do {
        value4 = contactState4.getValue();
      } while (!contactState4.compareAndSet(value4, new UiState(null, Constants.SUCCESS, null)));
    }
    return Unit.INSTANCE;
  }
}
