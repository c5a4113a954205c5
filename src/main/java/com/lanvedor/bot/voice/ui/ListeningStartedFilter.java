/*
 * Combining function that maps a connection status and a VoiceUiState to that status, or to null
 * while the UI state's level is FIRST. Each call stores its two arguments in a fresh instance and
 * finishes in one step.
 */
package com.lanvedor.bot.voice.ui;

import X.CollectionUtils;
import X.Constants;
import X.Continuation;
import X.Function3;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.VoiceUiState;

public final class ListeningStartedFilter extends SuspendLambda implements Function3 {
    public Object L$0;
    public Object L$1;
    public int label;

    public ListeningStartedFilter(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public Object invoke(Object connectionStatus, Object uiState, Object continuation) {
        // A fresh instance per call keeps the arguments of separate calls apart.
        ListeningStartedFilter filter = new ListeningStartedFilter((Continuation) continuation);
        filter.L$0 = connectionStatus;
        filter.L$1 = uiState;
        return filter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw CollectionUtils.illegalResumeState();
        }
        ResultUtils.throwOnFailure(result);
        Object connectionStatus = this.L$0;
        VoiceUiState uiState = (VoiceUiState) this.L$1;

        // Example: level FIRST gives null whatever the status; any other level passes the status
        // through unchanged.
        if (uiState.level == Constants.FIRST) {
            return null;
        } else {
            return connectionStatus;
        }
    }
}
