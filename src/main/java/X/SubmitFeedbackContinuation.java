package X;

import com.meta.metaai.imagine.creation.impl.data.ImagineGenerationImageRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of ImagineGenerationImageRepository.submitFeedback while it waits for the service. */
public final class SubmitFeedbackContinuation extends ContinuationImpl implements Continuation.Handle {
    public final ImagineGenerationImageRepository repository;
    public Object result;
    public int label;

    public SubmitFeedbackContinuation(ImagineGenerationImageRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // The service's result, read by submitFeedback when it resumes.
        this.result = result;
        // The sign bit tells submitFeedback this is a resume of this continuation, so it continues
        // at label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // The option and ids are only read before the call suspends.
        return repository.submitFeedback(null, null, null, this);
    }
}
