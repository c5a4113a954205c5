/*
 * Starts the repository's backdrop suggestion fetch for the view model's current edit session and
 * returns at once without waiting for it. The fetch runs in the scope taken from repository.scope.
 */
package com.meta.metaai.imagine.creation.impl.viewmodel;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineScope;
import X.EditSession;
import X.Function2;
import X.ImagineEditViewModel;
import X.Preconditions2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.meta.metaai.imagine.creation.impl.data.ImagineEditRepository;
import com.meta.metaai.imagine.creation.impl.data.ImagineEditRepositoryFetchEditBackdropSuggestionsClosure;

public final class ImagineEditViewModelFetchEditBackdropSuggestionsClosure extends SuspendLambda implements Function2 {
    public int label;
    public final ImagineEditViewModel viewModel;

    public ImagineEditViewModelFetchEditBackdropSuggestionsClosure(ImagineEditViewModel imagineEditViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = imagineEditViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImagineEditViewModelFetchEditBackdropSuggestionsClosure(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // invoke runs a new instance built from the continuation alone; the first argument is
        // unused.
        return new ImagineEditViewModelFetchEditBackdropSuggestionsClosure(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body never suspends, so label stays 0 and any other value is treated as an invalid
        // state.
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            ImagineEditRepository imagineEditRepository = this.viewModel.repository;
            EditSession editSession = this.viewModel.session;
            CoroutineScope coroutineScope = imagineEditRepository.scope;
            // launchIn receives the fetch closure and the repository scope; this body does not
            // wait for the launched work before returning Unit.
            Preconditions2.launchIn(new ImagineEditRepositoryFetchEditBackdropSuggestionsClosure(editSession, imagineEditRepository, null), coroutineScope);
            return Unit.INSTANCE;
        }
        throw CollectionUtils.invalidCoroutineState();
    }
}
