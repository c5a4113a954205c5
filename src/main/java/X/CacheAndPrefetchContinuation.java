/*
 * Keeps AiHomeRepository.cacheAndPrefetch's paused state: which step it reached, saved locals and
 * the latest result. On resume it marks the label and calls the static method again with this
 * object.
 */
package X;

import com.lanvedor.bot.home.data.repository.AiHomeRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of AiHomeRepository.cacheAndPrefetch while it waits: label, saved locals and result. */
public final class CacheAndPrefetchContinuation extends ContinuationImpl implements Continuation.Handle {
    public final AiHomeRepository repository;
    public Object L$0;
    public Object L$1;
    public boolean Z$0;
    public Object result;
    public int label;

    public CacheAndPrefetchContinuation(AiHomeRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The boolean argument is always false here.
        return AiHomeRepository.cacheAndPrefetch(null, repository, this, false);
    }
}
