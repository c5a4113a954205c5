/*
 * Carries AiHomePrefetcher.prefetch across a suspension: when the awaited value arrives,
 * invokeSuspend stores it and calls prefetch again with this object.
 */
package X;

import com.lanvedor.bot.home.data.local.AiHomePrefetcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of AiHomePrefetcher.prefetch while it waits: label, saved receiver and result. */
public final class PrefetchContinuation extends ContinuationImpl implements Continuation.Handle {
    public final AiHomePrefetcher prefetcher;
    public Object L$0;
    public Object result;
    public int label;

    public PrefetchContinuation(AiHomePrefetcher prefetcher, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.prefetcher = prefetcher;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the label's sign bit, so that prefetch treats the call below as a resume of this
        // frame and not as a fresh start.
        this.label |= Integer.MIN_VALUE;
        return prefetcher.prefetch(this);
    }
}
