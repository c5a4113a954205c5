/*
 * Builds, in one coroutine step, the list of jids to invite to a video call. It loads the current
 * user's record, then copies every non-null jid in the holder's active-contact set except the
 * user's own, keeping the set's iteration order. The step never suspends, and create and invoke
 * each build a fresh instance that invoke runs at once.
 */
package com.lanvedor.calling.ui.vcoverscroll.vm;

import X.CallIdentifier;
import X.Continuation;
import X.MeManager;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;
import X.Function2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Background step of maybeStartVC: the people to invite to the video call, those seen in the
 * current call without the user, in the order seen.
 */
public final class VCOverscrollEntryPointStateHolderMaybeStartVCContactsClosure extends SuspendLambda implements Function2 {
    public int label;
    public final CallIdentifier identifier;
    public final VCOverscrollEntryPointStateHolder holder;

    public VCOverscrollEntryPointStateHolderMaybeStartVCContactsClosure(CallIdentifier identifier, VCOverscrollEntryPointStateHolder holder,
            Continuation completion) {
        super(2, completion);
        this.identifier = identifier;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new VCOverscrollEntryPointStateHolderMaybeStartVCContactsClosure(identifier, holder, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new VCOverscrollEntryPointStateHolderMaybeStartVCContactsClosure(identifier, holder, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body never suspends, so only label 0 can occur, and resuming with any other label is
        // an error.
        if (label != 0) {
            throw ThrowableFactory.resumeBeforeInvoke();
        }
        ResultUtils.throwOnFailure(result);
        MeManager meManager = (MeManager) holder.currentCallRepo.get();
        // This has to run before meJid is read by the filter below.
        meManager.ensureLoaded();
        Set<?> seen = (Set<?>) holder.activeContacts.getValue();
        List<Object> contacts = new ArrayList<>();
        // The loop holds the set's monitor, so writers that lock on the same set cannot change it
        // during iteration.
        synchronized (seen) {
            for (Object jid : seen) {
                if (jid != null && !jid.equals(meManager.meJid)) {
                    contacts.add(jid);
                }
            }
        }
        return contacts;
    }
}
