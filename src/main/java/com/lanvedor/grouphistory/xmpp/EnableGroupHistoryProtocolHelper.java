/*
 * Sends one XMPP IQ request and maps the reply to `EnableGroupHistorySuccess` or
 * `EnableGroupHistoryFailure`, written as a resumable state machine over
 * `EnableGroupHistoryContinuation`. At label 0 it builds the request with a fresh id and sends it.
 * If the send suspends, the method returns the suspended marker and is re-entered at label 1,
 * where the delivered result is checked. The boolean `z` decides which argument slot of
 * `XmppIqRequest` carries the feature set.
 */
package com.lanvedor.grouphistory.xmpp;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.ContinuationHandle;
import X.CoreUtils;
import X.CursorUtils;
import X.EnableGroupHistoryContinuation;
import X.EnableGroupHistoryFailure;
import X.EnableGroupHistorySuccess;
import X.LazyProvider;
import X.ResultUtils;
import X.ServiceInjector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.XmppAckResult;
import X.XmppErrorResult;
import X.XmppFeatureSet;
import X.XmppIqRequest;
import X.XmppRequest;
import X.XmppSender;
import X.XmppStanza;
import X.XmppTimeoutResult;

public final class EnableGroupHistoryProtocolHelper {
    /**
     * Resolved lazily and used twice: as the id generator and as the `XmppSender`.
     */
    public final LazyProvider xmppClient = ServiceInjector.getLazy(66553);

    public final Object enableGroupHistory(XmppRequest xmppRequest, ContinuationHandle continuation, boolean z) {
        EnableGroupHistoryContinuation continuationFrame;
        // Reuse the caller's frame when resuming, otherwise start a new one
        resume: {
            // A frame whose label has the high bit set is a resume: the bit is cleared, for
            // example `Integer.MIN_VALUE | 1` becomes 1, and the saved state is used. Any other
            // continuation gets a new frame starting at label 0.
            if (continuation instanceof EnableGroupHistoryContinuation) {
                continuationFrame = (EnableGroupHistoryContinuation) continuation;
                int i = continuationFrame.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    continuationFrame.label = i - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuationFrame = new EnableGroupHistoryContinuation(this, continuation);
        }
        Object result = continuationFrame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (continuationFrame.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // The same id is placed in the request and also passed to `sendRequest`.
                String id = CursorUtils.getIdGenerator(this.xmppClient).nextId();
                // When `z` is true, `XmppFeatureSet(16)` goes in the sixth argument and the
                // seventh is null; when `z` is false, `XmppFeatureSet(17)` goes in the seventh and
                // the sixth is null.
                XmppIqRequest backfillXmppRequest = z ? new XmppIqRequest(xmppRequest, null, null, null, null, new XmppFeatureSet(16), null, id) : new XmppIqRequest(xmppRequest, null, null, null, null, null, new XmppFeatureSet(17), id);
                XmppSender xmppSender = (XmppSender) CoreUtils.getValue(this.xmppClient);
                // The label is advanced before sending, so a suspended send resumes into case 1
                // instead of sending again.
                continuationFrame.label = 1;
                result = xmppSender.sendRequest((XmppStanza) backfillXmppRequest.stanza, id, continuationFrame, 424, 32000L, false);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, `result` holds what `sendRequest` delivered; a failure value is
                // rethrown here.
                ResultUtils.throwOnFailure(result);
                break;
            default:
                // Only labels 0 and 1 are valid states.
                throw CollectionUtils.illegalResumeException();
        }
        // An ack gives success, an error or timeout gives failure, and any other result type
        // throws.
        if (result instanceof XmppAckResult) {
            return EnableGroupHistorySuccess.INSTANCE;
        }
        if ((result instanceof XmppErrorResult) || (result instanceof XmppTimeoutResult)) {
            return EnableGroupHistoryFailure.INSTANCE;
        }
        throw ArrayListUtils.noWhenBranchMatchedException();
    }
}
