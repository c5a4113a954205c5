/*
 * Drives an overscroll gesture that can start a call, turning drag distance, pointer count,
 * participants and call status into a UI state flow. updateOverscrollState derives uiState from
 * the numeric and boolean fields; onPointerCountChanged, onParticipantAdded, setTriggered and the
 * call-update closure change those fields and then call it. animateRelease runs when a drag ends
 * and animates the indicator back to rest. maybeStartVC loads contacts on ioDispatcher and then
 * starts the call on mainDispatcher. overscrollState is shared by all of them and is compared
 * against the Constants values ZERO through FOUR.
 */
package com.lanvedor.calling.ui.vcoverscroll.vm;

import X.AbConfig;
import X.AbPropsFlags;
import X.ActionIndicator;
import X.ActiveContactsFactory;
import X.B2h;
import X.CallEntryPointLogger;
import X.CallIdentifier;
import X.CallIdentifierResolver;
import X.CallParticipant;
import X.CallStateHolderFactory;
import X.CallStateTracker;
import X.CallingAbProps;
import X.CollectionUtils;
import X.CompleteIndicator;
import X.Constants;
import X.ContactJid;
import X.ContactLoader;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DraggingUiState;
import X.HapticPlayer;
import X.HintLabel;
import X.IdleUiState;
import X.IndicatorState;
import X.IntegerConstants;
import X.LazyDependency;
import X.LazyFactory2;
import X.MaybeStartVCContinuation;
import X.MeManager;
import X.OverscrollStates;
import X.ParticipantInfo;
import X.Preconditions2;
import X.ProgressIndicator;
import X.ReadyUiState;
import X.ReleaseAnimator;
import X.ReleaseUpdateListener;
import X.ScrollListenerStateFactory;
import X.ServiceInjector;
import X.SideEffectChannel;
import X.SideEffectQueue;
import X.ThrowableFactory;
import X.UiEvent;
import X.UiTexts;
import X.Unit;
import X.VcEligibility;
import X.VcEligibilityFactory;
import X.VibrationHelper;
import X._0mn;
import X._0mr;
import X._0mt;
import X._0mu;
import X._0nt;
import X._16E;
import X._1cc;
import X._1cu;

import android.content.Context;

import com.pelnerio.R;

import java.util.List;
import java.util.Set;

public final class VCOverscrollEntryPointStateHolder {
   public final _0nt ioDispatcher;
   public final _0nt mainDispatcher;
   public final LazyDependency contactPicker;
   public final LazyDependency voipManager;
   public final LazyDependency vibratorProvider;
   public final LazyDependency phoneNumberProvider;
   public final LazyDependency callEligibilityChecker;
   public final LazyDependency eventLogger;
   public final LazyDependency identifierResolver;
   public final LazyDependency callStatusProvider;
   public final LazyDependency callLinkFlow;
   public final LazyDependency currentCallRepo;
   public final LazyDependency featureFlags;
   public final _0mu vcEligibility;
   public final _0mu callStateHolder;
   public final _0mu scrollListenerState;
   public final _16E uiState;
   public final SideEffectChannel sideEffectChannel;
   public final SideEffectChannel sideEffectChannelRef;
   /**
    * trackedHeight and topInset set the resting indicator position: with topInset 20 and
    * trackedHeight 40 the base is -20 + 40 = 20.
    */
   public float trackedHeight;
   public float actionOffset;
   public float thresholdGap;
   /**
    * Scales the rubber band: a drag of twice this value is needed for progress 1, and a value of 0
    * pins progress at 0.
    */
   public float maxDragDistance;
   public float dismissThreshold;
   public int topInset;
   /**
    * -1 is a sentinel meaning no drag position is recorded; animateRelease does nothing while it
    * holds.
    */
   public float lastDragY;
   public final _0mu activeContacts;
   public int activePointerCount;
   /**
    * Rewritten by animateRelease, setTriggered and the call-update closure, then read by
    * updateOverscrollState to pick the indicator and layout.
    */
   public Integer overscrollState;
   public UiEvent pendingEvent;
   public boolean triggered;
   public boolean canTrigger;
   public boolean hasPendingTrigger;
   public boolean isAvailable;
   public boolean isCallActive;
   public boolean hapticPlayed;
   /**
    * Armed in animateRelease and consumed once by updateOverscrollState, which turns it into
    * isReleasing.
    */
   public boolean hasPendingHaptic;
   public boolean isReleasing;
   public boolean sideEffectSent;
   /**
    * Incremented for every participant added, even when the JID is already in activeContacts.
    */
   public long updateCount;

   public VCOverscrollEntryPointStateHolder(_0nt ioDispatcher, _0nt mainDispatcher) {
      _0mn.A0R(ioDispatcher, 1, mainDispatcher);
      this.ioDispatcher = ioDispatcher;
      this.mainDispatcher = mainDispatcher;
      this.contactPicker = LazyFactory2.forKey(34298);
      this.voipManager = LazyFactory2.forKey(67783);
      this.vibratorProvider = LazyFactory2.forKey(34395);
      this.phoneNumberProvider = LazyFactory2.forKey(67776);
      this.callEligibilityChecker = LazyFactory2.forKey(34348);
      this.eventLogger = ServiceInjector.lazyService(67751);
      this.identifierResolver = LazyFactory2.forKey(34347);
      this.callStatusProvider = ServiceInjector.lazyService(66032);
      this.callLinkFlow = Preconditions2.lazyInstance();
      this.currentCallRepo = Preconditions2.lazyMeManager();
      this.featureFlags = ServiceInjector.lazyAbConfig();
      this.vcEligibility = _0mt.A00(Constants.TWO, VcEligibilityFactory.INSTANCE);
      this.callStateHolder = _0mt.A00(Constants.TWO, CallStateHolderFactory.INSTANCE);
      this.scrollListenerState = _0mt.A00(Constants.TWO, new ScrollListenerStateFactory(this));
      // Starts idle with a false flag, the same state updateOverscrollState produces in state ZERO
      // when canTrigger is true and the Ready conditions fail.
      this.uiState = CollectionUtils.mutableStateFlow(new IdleUiState(false));
      Integer initialState = Constants.ZERO;
      // One channel instance is exposed through both fields, so sends through either reach the
      // same queue.
      SideEffectChannel channel = new SideEffectChannel(new SideEffectQueue(0));
      this.sideEffectChannel = channel;
      this.sideEffectChannelRef = channel;
      this.lastDragY = -1.0F;
      this.activeContacts = _0mt.A01(ActiveContactsFactory.INSTANCE);
      this.overscrollState = initialState;
      // With isAvailable true, updateOverscrollState in state ZERO shows Idle(true) until call
      // updates clear it.
      this.isAvailable = true;
      this.canTrigger = true;
   }

   /**
    * Refreshes the tracker with the identifier and marks the entry point available exactly when
    * the tracker reports no active call. It does not repaint uiState, so a caller needing a new UI
    * must call updateOverscrollState itself.
    */
   public static final void updateCallState(CallIdentifier identifier, VCOverscrollEntryPointStateHolder holder) {
      _0mu tracker = holder.callStateHolder;
      ((CallStateTracker)tracker.getValue()).update(identifier);
      tracker.getValue();
      boolean available = !((CallStateTracker)tracker.getValue()).isActive;

      if (holder.isAvailable != available) {
         holder.isAvailable = available;
      }

   }

   /**
    * Animates from where the drag ended back to the resting position, choosing release action 4 or
    * 5 and logging the outcome first. It runs only with a recorded drag and a non-idle UI.
    */
   public static final void animateRelease(CallIdentifier identifier, VCOverscrollEntryPointStateHolder holder, float dragDistance) {
      if (holder.lastDragY != -1.0F) {
         _16E state = holder.uiState;
         if (!(state.getValue() instanceof IdleUiState)) {
            // Example: lastDragY 300, dragDistance 50 and maxDragDistance 100 give 250, which is
            // capped to 200, the drag at which progress reaches 1.
            float start = holder.lastDragY - dragDistance;
            float limit = 2.0F * holder.maxDragDistance;
            if (start > limit) {
               start = limit;
            }

            Object value = state.getValue();
            IndicatorState indicator = null;
            if (value instanceof DraggingUiState) {
               indicator = ((DraggingUiState)value).indicator;
            }

            // Releasing over an action indicator moves the state to TWO, which routes the release
            // into the action-5 branch below.
            if (indicator instanceof ActionIndicator) {
               holder.overscrollState = Constants.TWO;
            }

            int releaseAction;
            if (holder.overscrollState == Constants.ZERO) {
               boolean pendingHaptic;
               // A pending haptic is armed only when the gesture triggered while the overscroll
               // flag is off; updateOverscrollState later consumes it in the complete-indicator
               // branch.
               if (holder.triggered && !CallingAbProps.isVcOverscrollEnabled((AbConfig)holder.featureFlags.get())) {
                  pendingHaptic = true;
               } else {
                  pendingHaptic = false;
               }

               holder.hasPendingHaptic = pendingHaptic;
               // Event 39 is logged for an armed release, 38 when only the 0.7 progress point was
               // crossed, and nothing otherwise.
               if (pendingHaptic) {
                  ((CallEntryPointLogger)_0mn.A09(holder.eventLogger)).logEvent(null, null, 3, ((CallIdentifierResolver)holder.identifierResolver.get()).getSource(identifier), null, 39);
               } else if (holder.hapticPlayed) {
                  ((CallEntryPointLogger)_0mn.A09(holder.eventLogger)).logEvent(null, null, 3, ((CallIdentifierResolver)holder.identifierResolver.get()).getSource(identifier), null, 38);
               }

               releaseAction = 4;
            } else {
               ((CallEntryPointLogger)_0mn.A09(holder.eventLogger)).logEvent(null, null, 3, ((CallIdentifierResolver)holder.identifierResolver.get()).getSource(identifier), null, 39);
               releaseAction = 5;
            }

            _0mr onEnd = (_0mr)(new ContactLoader(holder, releaseAction));
            // The end value is the resting base, the same offset a ProgressIndicator has at
            // progress 0.
            float end = -holder.topInset + holder.trackedHeight;
            ReleaseUpdateListener listener = new ReleaseUpdateListener(holder);
            (new ReleaseAnimator(onEnd, listener, start, end)).start();
         }
      }
   }

   /**
    * In state ZERO, an available holder or a drag no farther than dismissThreshold yields Idle or
    * Ready and returns early. Every other case builds a DraggingUiState from a progress value, an
    * indicator, an optional hint and a vertical offset.
    */
   public static final void updateOverscrollState(VCOverscrollEntryPointStateHolder holder, float dragDistance) {
      _16E state = holder.uiState;
      if (holder.overscrollState == Constants.ZERO) {
         if (holder.isAvailable) {
            state.setValue(new IdleUiState(true));
            return;
         }

         if (dragDistance <= holder.dismissThreshold) {
            // Ready needs all four: canTrigger, no active call, at least three distinct contacts
            // and at least one pointer; two contacts with a pointer down still give Idle.
            if (holder.canTrigger && !holder.isCallActive && ((Set)holder.activeContacts.getValue()).size() >= 3 && holder.activePointerCount >= 1) {
               state.setValue(ReadyUiState.INSTANCE);
               return;
            }

            state.setValue(new IdleUiState(!holder.canTrigger));
            return;
         }
      }

      // Rubber-band the drag distance into a progress between 0 and 1
      float maxDistance = holder.maxDragDistance;
      float progress;
      if (maxDistance == 0.0F) {
         progress = 0.0F;
      } else {
         // The divisor grows from maxDistance toward 2*maxDistance as the drag grows. With
         // maxDistance 100, a drag of 50 gives 50/1.5 = 33.3 and progress 0.33, a drag of 100
         // gives 0.5, and 200 gives 1.
         float ratio = dragDistance / maxDistance;
         progress = B2h.A01(B2h.A01(dragDistance / (((ratio > 1.0F ? 1.0F : ratio) + 1.0F) * maxDistance) * maxDistance, 0.0F, maxDistance) / holder.maxDragDistance, 0.0F, 1.0F);
      }

      IndicatorState indicator;
      // A drag in the middle of its range shows a progress indicator and clears triggered.
      // setTriggered(false) resets the state to ZERO only if triggered was set, and it does not
      // recurse because it repaints only when triggering.
      if (progress > 0.0F && progress < 1.0F && !OverscrollStates.isFinished(holder.overscrollState) && !holder.isReleasing) {
         holder.setTriggered(false);
         float top = -holder.topInset;
         float height = holder.trackedHeight;
         float base = top + height;
         // The offset slides linearly from base at progress 0 to top - maxDragDistance/2 +
         // height/2 at progress 1. With topInset 20, height 40 and maxDragDistance 100 that is 20
         // at 0, -15 at 0.5 and -50 at 1.
         indicator = new ProgressIndicator(progress, base + (top - holder.maxDragDistance / 2.0F + height / 2.0F - base) * progress);
      } else if (holder.isReleasing || progress == 1.0F && holder.overscrollState == Constants.ZERO) {
         float top = -holder.topInset;
         float height = holder.trackedHeight;
         float base = top + height;
         boolean pendingHaptic = holder.hasPendingHaptic;
         indicator = new CompleteIndicator(base + (top - holder.maxDragDistance / 2.0F + height / 2.0F - base) * progress, pendingHaptic);
         // The pending haptic reaches the indicator once; clearing it and setting isReleasing
         // keeps later frames in this branch without replaying it.
         if (pendingHaptic) {
            holder.isReleasing = true;
            holder.hasPendingHaptic = false;
         }
      } else {
         // The remaining cases are progress 0, progress 1 outside state ZERO, or a finished state.
         // They show the action indicator and promote ZERO to ONE.
         Integer currentState = holder.overscrollState;
         if (currentState == Constants.ZERO) {
            currentState = Constants.ONE;
            holder.overscrollState = currentState;
         }

         float top = -holder.topInset;
         float base = top - holder.thresholdGap;
         indicator = new ActionIndicator(currentState, base + progress * (top - holder.maxDragDistance / 2.0F + holder.actionOffset - holder.trackedHeight / 2.0F - base), holder.canTrigger);
      }

      HintLabel hint;
      // A hint appears only above 0.7 progress in an unfinished state. Crossing that point logs
      // event 36 only while hapticPlayed is still false.
      if (!OverscrollStates.isFinished(holder.overscrollState) && !(progress <= 0.7F)) {
         if (!holder.hapticPlayed) {
            holder.hapticPlayed = true;
            ((CallEntryPointLogger)_0mn.A09(holder.eventLogger)).logEvent(null, null, IntegerConstants.boxed(), ((CallIdentifierResolver)holder.identifierResolver.get()).getSource(((CallStateTracker)holder.callStateHolder.getValue()).identifier), null, 36);
         }

         float hintY = -holder.topInset * 0.33333334F;
         int textRes;
         // One of three strings is chosen: below full progress, full and triggered, or full and
         // not triggered.
         if (progress >= 1.0F) {
            if (holder.triggered) {
               textRes = R.string.APKTOOL_DUMMYVAL_0x7f12271d;
            } else {
               textRes = R.string.APKTOOL_DUMMYVAL_0x7f12162b;
            }
         } else {
            textRes = R.string.APKTOOL_DUMMYVAL_0x7f122dbe;
         }

         hint = new HintLabel(UiTexts.fromStringRes(textRes), hintY);
      } else {
         hint = null;
      }

      float offset;
      if (indicator instanceof ProgressIndicator || indicator instanceof CompleteIndicator) {
         offset = indicator.getOffset() + (holder.topInset - holder.trackedHeight);
      } else {
         if (!(indicator instanceof ActionIndicator)) {
            throw CollectionUtils.noWhenBranchMatched();
         }

         // States 3 and 4 pin the action indicator's offset at 0; other states shift it by
         // topInset minus actionOffset.
         switch (holder.overscrollState.intValue()) {
            case 3:
            case 4:
               offset = 0.0F;
               break;
            default:
               offset = indicator.getOffset() + (holder.topInset - holder.actionOffset);
               break;
         }
      }

      // The content lifts by a third of maxDragDistance at full progress. In state TWO it lifts at
      // least thresholdGap, so the gap holds even near progress 0.
      float lift = holder.maxDragDistance * 0.33333334F * progress;
      Integer currentState = holder.overscrollState;
      float y = offset - (currentState == Constants.TWO ? Math.max(lift, holder.thresholdGap) : lift);
      float inset = holder.topInset;
      float extent;
      // States THREE and FOUR size the area to the action plus two gaps instead of the full drag
      // distance.
      if (currentState == Constants.THREE || currentState == Constants.FOUR) {
         extent = holder.actionOffset + 2.0F * holder.thresholdGap;
      } else {
         extent = holder.maxDragDistance;
      }

      // The height is truncated to an int after topInset is added.
      state.setValue(new DraggingUiState(indicator, hint, y, (int)(inset + extent)));
   }

   /**
    * Stores the pointer count capped at 1, so counts of 1, 2 and 3 are all stored as 1. It
    * repaints with zero drag only when the stored value changes, and does nothing while VC
    * eligibility is off.
    */
   public static final void onPointerCountChanged(VCOverscrollEntryPointStateHolder holder, int pointerCount) {
      if (((VcEligibility)holder.vcEligibility.getValue()).isEnabled()) {
         int previous = holder.activePointerCount;
         if (pointerCount > 1) {
            pointerCount = 1;
         }

         holder.activePointerCount = pointerCount;
         if (previous != pointerCount) {
            updateOverscrollState(holder, 0.0F);
         }
      }

   }

   /**
    * Adds the participant's JID to activeContacts and repaints, which can unlock Ready once three
    * distinct JIDs are present. The local user's JID comes from MeManager, with loadMeJid as a
    * fallback. A null participant, an unresolvable JID or disabled eligibility leaves everything
    * untouched.
    */
   public static final void onParticipantAdded(VCOverscrollEntryPointStateHolder holder, CallParticipant callParticipant) {
      ContactJid jid;
      if (((VcEligibility)holder.vcEligibility.getValue()).isEnabled()) {
         if (callParticipant != null) {
            ParticipantInfo info = callParticipant.info;
            if (info != null && info.isMe) {
               MeManager meManager = AbPropsFlags.getMeManager(holder.currentCallRepo);
               meManager.ensureLoaded();
               jid = meManager.meJid;
               if (jid == null) {
                  jid = AbPropsFlags.getMeManager(holder.currentCallRepo).loadMeJid();
                  if (jid == null) {
                     return;
                  }
               }
            } else {
               jid = callParticipant.getJid();
               if (jid == null) {
                  return;
               }
            }

            ++holder.updateCount;
            ((Set)holder.activeContacts.getValue()).add(jid);
            updateOverscrollState(holder, 0.0F);
         }

      }
   }

   /**
    * Label 0 vibrates, saves the arguments into the frame and loads contacts on ioDispatcher.
    * Label 1 restores those arguments after that suspension. Label 2 follows the start-call step
    * on mainDispatcher, and any other label throws.
    */
   public final Object maybeStartVC(Context context, CallIdentifier identifier, Continuation continuation, boolean isConfirmed) {
      Context startContext = context;
      CallIdentifier startIdentifier = identifier;
      MaybeStartVCContinuation frame;
      // Reuse the caller's frame when this call is a resumption
      reuse: {
         if (continuation instanceof MaybeStartVCContinuation) {
            frame = (MaybeStartVCContinuation)continuation;
            int label = frame.label;
            // The high bit marks a frame being resumed into this method; clearing it restores the
            // real label, while a frame without it is wrapped anew.
            if ((label & 0x80000000) != 0) {
               frame.label = label - Integer.MIN_VALUE;
               break reuse;
            }
         }

         frame = new MaybeStartVCContinuation(this, continuation);
      }

      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      VCOverscrollEntryPointStateHolder holder;
      if (label != 0) {
         if (label != 1) {
            if (label != 2) {
               throw ThrowableFactory.resumeBeforeInvoke();
            }

            _1cu.A01(result);
            return Unit.INSTANCE;
         }

         isConfirmed = frame.Z$0;
         startIdentifier = (CallIdentifier)frame.L$2;
         startContext = (Context)frame.L$1;
         holder = (VCOverscrollEntryPointStateHolder)frame.L$0;
         _1cu.A01(result);
      } else {
         _1cu.A01(result);
         // The haptic plays before any loading, so the IO work cannot delay it.
         HapticPlayer.vibrate((HapticPlayer)_0mn.A09(((VibrationHelper)this.vibratorProvider.get()).vibrator), 240, 30L);
         VCOverscrollEntryPointStateHolderMaybeStartVCContactsClosure contactsLoader = new VCOverscrollEntryPointStateHolderMaybeStartVCContactsClosure(identifier, this, null);
         frame.L$0 = this;
         frame.L$1 = context;
         frame.L$2 = identifier;
         frame.Z$0 = isConfirmed;
         frame.label = 1;
         // If the loader suspends, this returns, and the list later arrives as frame.result on
         // re-entry at label 1.
         result = _1cc.A00(frame, this.ioDispatcher, contactsLoader);
         if (result == suspended) {
            return suspended;
         }

         holder = this;
      }

      List contacts = (List)result;
      VCOverscrollEntryPointStateHolder$maybeStartVC$2 startCall = new VCOverscrollEntryPointStateHolder$maybeStartVC$2(startContext, startIdentifier, holder, contacts, null, isConfirmed);
      // The saved references are cleared before the final suspension, so the frame no longer holds
      // the holder, context or identifier.
      frame.L$0 = null;
      frame.L$1 = null;
      frame.L$2 = null;
      frame.label = 2;
      if (_1cc.A00(frame, holder.mainDispatcher, startCall) == suspended) {
         return suspended;
      }

      return Unit.INSTANCE;
   }

   /**
    * Only a change of value has any effect. Triggering with the overscroll flag on moves to state
    * ONE, and anything else moves to ZERO. A new trigger then repaints with twice maxDragDistance,
    * which the rubber band maps to progress 1, and vibrates.
    */
   public final void setTriggered(boolean triggered) {
      if (this.triggered != triggered) {
         this.triggered = triggered;
         if (triggered && CallingAbProps.isVcOverscrollEnabled((AbConfig)this.featureFlags.get())) {
            this.overscrollState = Constants.ONE;
         } else {
            this.overscrollState = Constants.ZERO;
         }

         if (this.triggered) {
            // With the flag off the state is ZERO, so unless isAvailable leads to Idle, progress 1
            // yields the complete indicator; with the flag on, state ONE yields the action
            // indicator.
            updateOverscrollState(this, 2.0F * this.maxDragDistance);
            HapticPlayer.vibrate((HapticPlayer)_0mn.A09(((VibrationHelper)this.vibratorProvider.get()).vibrator), 180, 30L);
         }
      }

   }
}
