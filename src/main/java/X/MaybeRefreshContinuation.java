/*
 * Holds the suspended state of AiHomeRepository.maybeRefresh. On resumption, invokeSuspend stores
 * the result, marks the label, and calls maybeRefresh again with this object so it carries on from
 * the step it stopped at.
 */
package X;

import com.lanvedor.bot.home.data.repository.AiHomeRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of AiHomeRepository.maybeRefresh while it waits: label, saved locals and result. */
public final class MaybeRefreshContinuation extends ContinuationImpl implements Continuation.Handle {
    public final AiHomeRepository repository;
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;

    public MaybeRefreshContinuation(AiHomeRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this object as being resumed rather than as a fresh call, while the
        // low bits still hold the step number.
        this.label |= Integer.MIN_VALUE;
        return repository.maybeRefresh(this, false);
    }
}
