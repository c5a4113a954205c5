/*
 * Holds the suspended state of refreshCreationStatus while it waits: L$0 keeps one local across
 * the wait, and label records the resume point.
 */
package X;

import com.meta.metaai.imagine.creation.impl.data.ImagineGenerationImageRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of ImagineGenerationImageRepository.refreshCreationStatus while it waits for the status. */
public final class RefreshStatusContinuation extends ContinuationImpl implements Continuation.Handle {
    public final ImagineGenerationImageRepository repository;
    public Object L$0;
    public Object result;
    public int label;

    public RefreshStatusContinuation(ImagineGenerationImageRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // By the coroutine convention, the sign bit flags a resumption, letting
        // refreshCreationStatus pick up this frame and its saved slot rather than start over.
        this.label |= Integer.MIN_VALUE;
        return repository.refreshCreationStatus(this);
    }
}
