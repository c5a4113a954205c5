/*
 * Resumes a suspended enableGroupHistory call by storing the resumed value and re-entering the
 * helper with this same continuation.
 */
package X;

import com.lanvedor.grouphistory.xmpp.EnableGroupHistoryProtocolHelper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of EnableGroupHistoryProtocolHelper.enableGroupHistory while it waits for the server. */
public final class EnableGroupHistoryContinuation extends ContinuationImpl implements Continuation.Handle {
    public final EnableGroupHistoryProtocolHelper helper;
    public Object result;
    public int label;

    public EnableGroupHistoryContinuation(EnableGroupHistoryProtocolHelper helper, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.helper = helper;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resume, so the helper's state machine reuses
        // this object and continues from its saved step instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return helper.enableGroupHistory(null, this, false);
    }
}
