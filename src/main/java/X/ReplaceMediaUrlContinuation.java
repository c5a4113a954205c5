package X;

import com.meta.metaai.imagine.creation.impl.data.ImagineEditRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of ImagineEditRepository.replaceMediaUrl while it waits for the upload: the entry's index and url. */
public final class ReplaceMediaUrlContinuation extends ContinuationImpl implements Continuation.Handle {
    public final ImagineEditRepository repository;
    public Object L$0;
    public Object L$1;
    /**
     * The entry's index, saved across the wait for the upload.
     */
    public int I$0;
    public Object result;
    public int label;

    public ReplaceMediaUrlContinuation(ImagineEditRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resuming, so replaceMediaUrl reuses it rather
        // than making a new one.
        this.label |= Integer.MIN_VALUE;
        // The index and url are restored from I$0 and L$1 on resumption.
        return repository.replaceMediaUrl(null, null, null, this, 0);
    }
}
