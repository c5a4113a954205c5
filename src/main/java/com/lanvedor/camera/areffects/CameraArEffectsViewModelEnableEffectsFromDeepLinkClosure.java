/*
 * Turns a set of effect ids from a deep link into applied AR effects. It gathers the sessions for
 * the current categories, then resolves each id in turn through resolveEffect. It keeps at most
 * one resolved effect per session and stops once every available session is used. It then applies
 * the kept effects and waits for the view model's flow to emit true. After that it selects the
 * last applied category and, when messages are enabled, posts a message if nothing or only part of
 * the request was applied. L$0 to L$3 hold the loop state across label 1, and at label 2 only the
 * applied list is kept.
 */
package com.lanvedor.camera.areffects;

import X.ActivityHelper;
import X.ArEffect;
import X.ArEffectSelection;
import X.ArEffectSelectionValue;
import X.ArEffectsMessage;
import X.ArEffectsMessageState;
import X.ArEffectsSelectionState;
import X.ArEffectsUiState;
import X.CameraArEffectsViewModel;
import X.CollectionExtensions;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Flow;
import X.FlowCollectUtils;
import X.Function2;
import X.IteratorHelpers;
import X.KotlinExtensions;
import X.KotlinUtils;
import X.NameValuePair;
import X.ResultUtils;
import X.StateUtils;
import X.StringResources;
import X.SuspendLambda;
import X.Unit;

import android.content.Context;

import com.pelnerio.R;
import com.lanvedor.areffects.model.ArEffectsCategory;
import com.lanvedor.areffects.viewmodel.BaseArEffectsViewModel;
import com.lanvedor.areffects.viewmodel.session.ArEffectSession;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CameraArEffectsViewModelEnableEffectsFromDeepLinkClosure extends SuspendLambda implements Function2 {
    /**
     * At label 1 this holds the initial session set; at label 2 it holds the applied list.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    /**
     * The id iterator, saved so that the loop continues at the next id after resolveEffect
     * suspends.
     */
    public Object L$3;
    /**
     * 0 means start, 1 means waiting on resolveEffect, and 2 means waiting for the flow to emit
     * true; any other value throws.
     */
    public int label;
    public final CameraArEffectsViewModel this$0;
    public final Set<String> $effectIds;
    public final Context $context;

    public CameraArEffectsViewModelEnableEffectsFromDeepLinkClosure(Context context, CameraArEffectsViewModel cameraArEffectsViewModel, Set<String> set, Continuation continuation) {
        super(2, continuation);
        this.this$0 = cameraArEffectsViewModel;
        this.$effectIds = set;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CameraArEffectsViewModelEnableEffectsFromDeepLinkClosure(this.$context, this.this$0, this.$effectIds, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((CameraArEffectsViewModelEnableEffectsFromDeepLinkClosure) CoroutineInvoker.create(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        List applied;
        // Breaking out of awaited skips the apply-and-wait block. This is the path taken after
        // resuming at label 2, where only selection and messaging remain.
        awaited: {
            // Breaking out of resolved ends the id loop and moves on to applying the kept pairs.
            resolved: {
                Object initialSessions;
                Set usedSessions;
                Iterator it;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            throw CollectionUtils.newIllegalStateException();
                        }
                        applied = (List) this.L$0;
                        ResultUtils.throwOnFailure($result);
                        break awaited;
                    }
                    it = (Iterator) this.L$3;
                    applied = (List) this.L$2;
                    usedSessions = (Set) this.L$1;
                    initialSessions = this.L$0;
                    // $result here is the outcome of resolveEffect for the id taken before the
                    // suspension, and it is handled in the do loop below.
                    ResultUtils.throwOnFailure($result);
                } else {
                    ResultUtils.throwOnFailure($result);
                    BaseArEffectsViewModel cameraArEffectsViewModel = this.this$0;
                    // Categories with no session are skipped, and toSet collapses any session that
                    // is reached through more than one category.
                    List categories = BaseArEffectsViewModel.getState(cameraArEffectsViewModel).categories;
                    AbstractCollection sessions = CollectionUtils.newArrayList();
                    for (ArEffectsCategory category : (List<ArEffectsCategory>) categories) {
                        ArEffectSession session = cameraArEffectsViewModel.getSession(category);
                        if (session != null) {
                            sessions.add(session);
                        }
                    }
                    initialSessions = CollectionExtensions.toSet(sessions);
                    usedSessions = KotlinUtils.newSet();
                    applied = CollectionUtils.newArrayList();
                    it = this.$effectIds.iterator();
                    // With no ids, applied stays empty, so after the flow wait the empty-result
                    // message is chosen.
                    if (!it.hasNext()) {
                        break resolved;
                    }
                    String effectId = IteratorHelpers.nextString(it);
                    BaseArEffectsViewModel cameraArEffectsViewModel2 = this.this$0;
                    // The sets, list and iterator are saved before the call so that a suspension
                    // resumes inside the loop with the same data.
                    this.L$0 = initialSessions;
                    this.L$1 = usedSessions;
                    this.L$2 = applied;
                    this.L$3 = it;
                    this.label = 1;
                    $result = cameraArEffectsViewModel2.resolveEffect(effectId, this);
                    if ($result == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                do {
                    NameValuePair pair = (NameValuePair) $result;
                    // A null pair means the id did not resolve; it is skipped and uses up no
                    // session.
                    if (pair != null) {
                        ArEffectSession requestedSession = this.this$0.getSession((ArEffectsCategory) pair.first);
                        // Set.add returns false for a session that is already used, so a later id
                        // for the same session is dropped. For example, if ids a and b both map to
                        // one session, only a is kept.
                        if (requestedSession != null && usedSessions.add(requestedSession)) {
                            applied.add(pair);
                            // Every available session already has an effect
                            if (usedSessions.equals(initialSessions)) {
                                // The remaining ids are never resolved. With two available
                                // sessions, the second accepted id ends the loop even when more
                                // ids follow.
                                break resolved;
                            }
                        }
                    }
                    if (!it.hasNext()) {
                        break resolved;
                    }
                    String next = IteratorHelpers.nextString(it);
                    BaseArEffectsViewModel cameraArEffectsViewModel3 = this.this$0;
                    this.L$0 = initialSessions;
                    this.L$1 = usedSessions;
                    this.L$2 = applied;
                    this.L$3 = it;
                    this.label = 1;
                    // When resolveEffect returns directly, the loop goes straight back to handle
                    // the pair; when it suspends, the block returns below and re-enters at label
                    // 1.
                    $result = cameraArEffectsViewModel3.resolveEffect(next, this);
                } while ($result != coroutine_suspended);
                return coroutine_suspended;
            }
            BaseArEffectsViewModel cameraArEffectsViewModel = this.this$0;
            Context context = this.$context;
            Iterator iterator = applied.iterator();
            while (iterator.hasNext()) {
                NameValuePair nextPair2 = KotlinExtensions.nextPair(iterator);
                ArEffectsCategory first = (ArEffectsCategory) nextPair2.first;
                ArEffect effect = ((ArEffectSelection) nextPair2.second).effect;
                // Applies each kept pair in resolution order, using its category, its selection's
                // effect and ActivityHelper.resolve of that effect; the remaining arguments are
                // fixed at null, false and false.
                cameraArEffectsViewModel.applyEffect(context, first, effect, ActivityHelper.resolve(effect), null, false, false);
            }
            Flow flow = this.this$0.flow;
            CameraArEffectsViewModelEnableEffectsFromDeepLinkClosure1x2 predicate = new CameraArEffectsViewModelEnableEffectsFromDeepLinkClosure1x2((Continuation) null);
            this.L$0 = applied;
            // The loop state is cleared so that only the applied list is held across the wait.
            this.L$1 = null;
            this.L$2 = null;
            this.L$3 = null;
            this.label = 2;
            // Wait until the flow emits true
            if (FlowCollectUtils.first(this, predicate, flow) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // Only the last applied pair's category becomes the selection, and it is marked true; an
        // empty list leaves the selection untouched.
        NameValuePair lastPair = (NameValuePair) CollectionExtensions.lastOrNull(applied);
        if (lastPair != null) {
            ArEffectsCategory category = (ArEffectsCategory) lastPair.first;
            if (category != null) {
                KotlinUtils.asMutableStateFlow(((ArEffectsSelectionState) ((BaseArEffectsViewModel) this.this$0).selectionFlow.getValue()).selection).setValue(new ArEffectSelectionValue(category, true));
            }
        }
        CameraArEffectsViewModel cameraArEffectsViewModel;
        int messageRes;
        if (applied.isEmpty()) {
            cameraArEffectsViewModel = this.this$0;
            messageRes = R.string.APKTOOL_DUMMYVAL_0x7f120336;
        } else {
            // Each id adds at most one pair, so this holds only when every id was applied. For
            // example, 3 ids with 3 applied returns silently, while 3 ids with 2 applied shows the
            // second message.
            if (this.$effectIds.size() <= applied.size()) {
                return Unit.INSTANCE;
            }
            cameraArEffectsViewModel = this.this$0;
            messageRes = R.string.APKTOOL_DUMMYVAL_0x7f120337;
        }
        ArEffectsMessage message = StringResources.fromId(messageRes);
        ArEffectsUiState uiState = BaseArEffectsViewModel.getUiState(cameraArEffectsViewModel);
        // The message is posted only when messagesEnabled reads true; otherwise the outcome is
        // silent.
        if (StateUtils.readBoolean(uiState.messagesEnabled)) {
            uiState.message.setValue(new ArEffectsMessageState(message));
        }
        return Unit.INSTANCE;
    }
}
