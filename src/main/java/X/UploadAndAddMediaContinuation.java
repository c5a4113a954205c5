/*
 * Keeps the state of a suspended uploadAndAddMedia call, and re-enters that method when the
 * awaited result arrives.
 */
package X;

import com.meta.metaai.imagine.creation.impl.data.ImagineEditRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of ImagineEditRepository.uploadAndAddMedia while it waits for the upload. */
public final class UploadAndAddMediaContinuation extends ContinuationImpl implements Continuation.Handle {
    public final ImagineEditRepository repository;
    public Object L$0;
    public Object result;
    public int label;

    public UploadAndAddMediaContinuation(ImagineEditRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits, which mark where the call
        // stopped.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the method with this continuation, passing null for both arguments, and
        // returns what it returns.
        return repository.uploadAndAddMedia(null, null, this);
    }
}
