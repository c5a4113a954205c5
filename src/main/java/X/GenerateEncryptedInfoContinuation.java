/*
 * Holds generateDirectConnectionEncryptedInfo's state between resumptions: the label of where it
 * stopped, the result it resumes with and its saved locals.
 */
package X;

import com.lanvedor.biz.catalog.network.graphql.directconnection.CoroutineDirectConnectionHelper;

/** The frame of CoroutineDirectConnectionHelper.generateDirectConnectionEncryptedInfo while it waits: its state and saved locals. */
public final class GenerateEncryptedInfoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation {
    public final CoroutineDirectConnectionHelper helper;
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public boolean Z$0;

    public GenerateEncryptedInfoContinuation(CoroutineDirectConnectionHelper helper, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.helper = helper;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the method it is resuming this frame, so it reuses the frame and
        // restores its state from the saved slots rather than from the nulls passed.
        this.label |= Integer.MIN_VALUE;
        return helper.generateDirectConnectionEncryptedInfo(null, null, this);
    }
}
