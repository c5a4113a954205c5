package com.meta.metaai.imagine.creation.impl.data;

import X.Continuation;
import X.EditE2eeParams;
import X.Function2;
import X.SuspendLambda;

import app.payments.transactiondetails.MediaSource;

/**
 * Fetches the edit suggestions for a media pushed onto the history: runs
 * {@link ImagineEditRepositoryFetchEditSuggestionsClosure} with the media's source as the request's
 * params.
 */
public final class ImagineEditRepository$fetchEditSuggestions$1 extends SuspendLambda implements Function2 {
    public final ImagineEditRepository repository;
    public final MediaSource source;
    public final String url;

    public ImagineEditRepository$fetchEditSuggestions$1(ImagineEditRepository repository, MediaSource source, String url, Continuation continuation) {
        // Arity 2: the lambda takes the coroutine scope and a continuation.
        super(2, continuation);
        this.repository = repository;
        this.source = source;
        this.url = url;
    }

    private ImagineEditRepositoryFetchEditSuggestionsClosure body(Continuation continuation) {
        // A new body and a new EditE2eeParams wrapping the source are built on every call, so no
        // state carries from one run to the next.
        return new ImagineEditRepositoryFetchEditSuggestionsClosure(repository, new EditE2eeParams(source), url, continuation);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return body(continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // The handled continuation builds the body, while the original continuation is what gets
        // passed on to its invoke.
        return body((Continuation) SuspendLambda.handle((kotlin.coroutines.Continuation) continuation)).invoke(obj, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // create and invoke hand the work to the body closure, so this lambda itself never runs.
        throw new IllegalStateException("started through create or invoke");
    }
}
