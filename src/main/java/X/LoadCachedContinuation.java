/*
 * Carries AiHomeRepository.loadCachedThenFetch across a suspension. invokeSuspend records the
 * result, sets the top bit of label and calls the method again with this object in place of its
 * real arguments.
 */
package X;

import com.lanvedor.bot.home.data.repository.AiHomeRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of AiHomeRepository.loadCachedThenFetch while it waits: label, saved locals and result. */
public final class LoadCachedContinuation extends ContinuationImpl implements Continuation.Handle {
    public final AiHomeRepository repository;
    /**
     * Object slots L$0 and L$1 and boolean slots Z$0 and Z$1 keep the method's locals while it is
     * suspended.
     */
    public Object L$0;
    public Object L$1;
    public boolean Z$0;
    public boolean Z$1;
    public Object result;
    public int label;

    public LoadCachedContinuation(AiHomeRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks the call as a resumption of this object rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return repository.loadCachedThenFetch(null, this, false, false, false);
    }
}
