/*
 * Keeps awaitPair's suspended state; on resumption invokeSuspend stores the value and calls
 * awaitPair again with this frame.
 */
package X;

import com.lanvedor.searchuserjourney.GlobalSearchUserJourneyEventBuilderKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of GlobalSearchUserJourneyEventBuilderKt.awaitPair while it awaits the pair's values. */
public final class AwaitPairContinuation extends ContinuationImpl implements Continuation.Handle {
    public Object L$0;
    public Object result;
    public int label;

    public AwaitPairContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells awaitPair this frame is resuming, not a new call.
        this.label |= Integer.MIN_VALUE;
        return GlobalSearchUserJourneyEventBuilderKt.awaitPair(null, this);
    }
}
