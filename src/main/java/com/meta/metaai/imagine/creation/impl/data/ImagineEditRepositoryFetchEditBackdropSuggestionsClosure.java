package com.meta.metaai.imagine.creation.impl.data;

import X.EditSession;

/**
 * Fetches the backdrop suggestions for an edit session's image and publishes them on the
 * repository: runs the repository's backdrop fetch with the session's logger.
 */
public final class ImagineEditRepositoryFetchEditBackdropSuggestionsClosure implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EditSession session;
    public final ImagineEditRepository repository;

    public ImagineEditRepositoryFetchEditBackdropSuggestionsClosure(EditSession session, ImagineEditRepository repository, X.Continuation continuation) {
        this.session = session;
        this.repository = repository;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh inner coroutine from the session's logger and a null
        // continuation, passing this call's scope and continuation straight through.
        return new ImagineEditRepository$fetchEditBackdropSuggestions$1(session.logger, repository, null).invoke(scope, continuation);
    }
}
