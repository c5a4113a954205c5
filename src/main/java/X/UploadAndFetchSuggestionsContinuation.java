package X;

import com.meta.metaai.imagine.creation.impl.data.ImagineEditRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of ImagineEditRepository's upload-then-fetch-suggestions while it waits on the network. */
public final class UploadAndFetchSuggestionsContinuation extends ContinuationImpl implements Continuation.Handle {
    public final ImagineEditRepository repository;
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;

    public UploadAndFetchSuggestionsContinuation(ImagineEditRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so the function carries on from label using L$0 and L$1
        // instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        // The bitmap and logger are only read before the first suspension.
        return ImagineEditRepository.access$uploadAndFetchSuggestions(null, null, repository, this);
    }
}
