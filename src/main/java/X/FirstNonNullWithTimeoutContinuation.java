/*
 * Keeps the suspended state of GlobalSearchUserJourneyEventBuilderKt.firstNonNullWithTimeout.
 * invokeSuspend saves the resumed value and calls the static function again with this object,
 * which holds label and one saved local.
 */
package X;

import com.lanvedor.searchuserjourney.GlobalSearchUserJourneyEventBuilderKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of GlobalSearchUserJourneyEventBuilderKt.firstNonNullWithTimeout while it waits. */
public final class FirstNonNullWithTimeoutContinuation extends ContinuationImpl implements Continuation.Handle {
    public Object L$0;
    public Object result;
    public int label;

    public FirstNonNullWithTimeoutContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return GlobalSearchUserJourneyEventBuilderKt.firstNonNullWithTimeout(null, this, null, 0L);
    }
}
