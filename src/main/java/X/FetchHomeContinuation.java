/*
 * Keeps AiHomeRepository.fetchHome's suspended state between waits. invokeSuspend saves the value
 * it resumes with in result, then re-enters fetchHome with this object, which carries the resume
 * point in label and the saved L$0, Z$0 and Z$1.
 */
package X;

import com.lanvedor.bot.home.data.repository.AiHomeRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of AiHomeRepository.fetchHome while it waits: label, saved locals and result. */
public final class FetchHomeContinuation extends ContinuationImpl implements Continuation.Handle {
    public final AiHomeRepository repository;
    public Object L$0;
    public boolean Z$0;
    public boolean Z$1;
    public Object result;
    public int label;

    public FetchHomeContinuation(AiHomeRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // The set top bit marks this call as a resumption rather than a new fetch.
        this.label |= Integer.MIN_VALUE;
        return repository.fetchHome(null, this, 0, false, false, false);
    }
}
