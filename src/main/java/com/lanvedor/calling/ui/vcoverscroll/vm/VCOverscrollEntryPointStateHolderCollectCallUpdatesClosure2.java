/*
 * Runs once per update with an ongoing-call value and a call-info value. It sets overscrollState
 * to FOUR when OngoingCallChecker reports the call in progress and to ZERO otherwise, then
 * recomputes isAvailable. It may send a one-time side effect carrying the call ID, and it ends by
 * repainting through updateOverscrollState with zero drag. The fields it writes are the same
 * holder fields the gesture methods read.
 */
package com.lanvedor.calling.ui.vcoverscroll.vm;

import X.AbConfig;
import X.CallIdentifier;
import X.CallIdentifierResolver;
import X.CallInfo;
import X.CallStateTracker;
import X.CallingAbProps;
import X.CollectionUtils;
import X.Constants;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.OngoingCall;
import X.OngoingCallChecker;
import X.SideEffectChannel;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;
import X._0mn;
import X._0mu;
import X._1CT;
import X._1DW;
import X._1cc;
import X._1cu;

import com.lanvedor.coroutine.sideeffect.MainThreadSingleSideEffectSendClosure2;
import X.CallState;

public final class VCOverscrollEntryPointStateHolderCollectCallUpdatesClosure2 extends SuspendLambda implements _1DW {
   public int label;
   public Object ap;
   public Object callInfo;
   public final VCOverscrollEntryPointStateHolder holder;
   public final CallIdentifier identifier;

   public VCOverscrollEntryPointStateHolderCollectCallUpdatesClosure2(CallIdentifier identifier, VCOverscrollEntryPointStateHolder holder, Continuation completion) {
      super(3, completion);
      this.holder = holder;
      this.identifier = identifier;
   }

   @Override
   public Object B2a(Object p1, Object p2, Object p3) {
      Continuation completion = (Continuation)p3;
      VCOverscrollEntryPointStateHolder stateHolder = this.holder;
      CallIdentifier callIdentifier = this.identifier;
      VCOverscrollEntryPointStateHolderCollectCallUpdatesClosure2 closure = new VCOverscrollEntryPointStateHolderCollectCallUpdatesClosure2(callIdentifier, stateHolder, completion);
      closure.ap = p1;
      closure.callInfo = p2;
      return closure.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         _1cu.A01(result);
         OngoingCall ongoingCall = (OngoingCall)this.ap;
         CallInfo currentCall = (CallInfo)this.callInfo;
         VCOverscrollEntryPointStateHolder stateHolder = this.holder;
         if (((OngoingCallChecker)stateHolder.callEligibilityChecker.get()).isCallInProgress(currentCall, this.identifier, ongoingCall)) {
            stateHolder.overscrollState = Constants.FOUR;
         } else {
            stateHolder.overscrollState = Constants.ZERO;
         }

         _0mu tracker = stateHolder.callStateHolder;
         boolean available = true;
         // With an active tracker and some call data, the entry point stays available if the
         // ongoing call matches this identifier and has a session, or if the current call is in
         // any state but NONE. Without call data, availability is the opposite of isActive.
         if (((CallStateTracker)tracker.getValue()).isActive && (ongoingCall != null || currentCall != null)) {
            boolean matchesIdentifier = false;
            if (this.identifier != null && ongoingCall != null) {
               stateHolder.identifierResolver.get();
               if (_0mn.areEqual(CallIdentifierResolver.identifierOf(ongoingCall), this.identifier)) {
                  matchesIdentifier = ongoingCall.session != null;
               }
            }

            boolean hasCall = currentCall != null && currentCall.callState != CallState.NONE;
            if (!matchesIdentifier && !hasCall && ((CallStateTracker)tracker.getValue()).isActive) {
               available = false;
            }
         } else {
            available = !((CallStateTracker)tracker.getValue()).isActive;
         }

         if (stateHolder.isAvailable != available) {
            stateHolder.isAvailable = available;
         }

         // Dropping the ongoing-call reference and moving to label 1 before the possible
         // suspension means a resume goes straight to the repaint.
         this.ap = null;
         this.label = 1;
         // The side effect is sent at most once, guarded by sideEffectSent, and only for an
         // outgoing CALLING call with status 3 while the overscroll flag is off. A null currentCall
         // skips it.
         if (currentCall == null || currentCall.callState != CallState.CALLING || currentCall.status != 3 || stateHolder.sideEffectSent || CallingAbProps.isVcOverscrollEnabled((AbConfig)stateHolder.featureFlags.get())) {
            break;
         }

         stateHolder.sideEffectSent = true;
         SideEffectChannel channel = stateHolder.sideEffectChannel;
         String callId = currentCall.callId;
         _0mn.A0K(callId);
         // On suspension this returns, and the send's completion resumes the closure at label 1.
         if (CollectionUtils.suspendResult(_1cc.A00(this, _1CT.A00(), new MainThreadSingleSideEffectSendClosure2(channel, callId, null))) == suspended) {
            return suspended;
         }
         break;
      case 1:
         _1cu.A01(result);
         break;
      default:
         throw ThrowableFactory.resumeBeforeInvoke();
      }

      // Both the direct path and a resume at label 1 end here, so every update repaints after its
      // state and availability changes.
      VCOverscrollEntryPointStateHolder.updateOverscrollState(this.holder, 0.0F);
      return Unit.INSTANCE;
   }
}
