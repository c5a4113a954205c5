/*
 * Keeps a suspended sendSyncResults call on the logger. It stores the value the call resumes with
 * and the label marking where the call stopped.
 */
package X;

import com.lanvedor.gapenforcement.reporting.OperationalLogger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of OperationalLogger.sendSyncResults while it waits for the server's answer. */
public final class SendSyncResultsContinuation extends ContinuationImpl implements Continuation.Handle {
    public final OperationalLogger logger;
    public Object result;
    public int label;

    public SendSyncResultsContinuation(OperationalLogger logger, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.logger = logger;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells sendSyncResults that it is resuming this state rather than starting
        // fresh. So it re-enters with a null argument and this object.
        this.label |= Integer.MIN_VALUE;
        return logger.sendSyncResults(null, this);
    }
}
