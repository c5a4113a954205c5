/*
 * Runs as a coroutine body that loads edit suggestions for one image. It first publishes two
 * placeholder entries to the repository, then suspends on the network fetch. When the fetch
 * returns, it replaces the placeholders with one suggestion per returned string, or with two error
 * entries if the fetch failed. The label field carries progress across the suspension; create
 * copies the captured repository, image id and params into a fresh instance, and invoke starts
 * that instance with Unit.
 */
package com.meta.metaai.imagine.creation.impl.data;

import X.CollectionFactory;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EditSuggestion;
import X.EditSuggestionError;
import X.EditSuggestionPlaceholder;
import X.EditE2eeParams;
import X.Failure;
import X.Function2;
import X.ImagineError;
import X.IteratorUtils;
import X.ArrayListUtils;
import X.CollectionUtils3;
import X.Result;
import X.ResultUtils;
import X.SuspendLambda;
import X.Success;
import X.Unit;

import com.meta.metaai.imagine.service.ImagineNetworkService;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class ImagineEditRepositoryFetchEditSuggestionsClosure extends SuspendLambda implements Function2 {
    /**
     * Progress marker: 0 means the body has not run yet, 1 means it is resuming with the fetch
     * result, and any other value makes invokeSuspend throw.
     */
    public int label;
    public final ImagineEditRepository repository;
    public final String imageId;
    public final EditE2eeParams editE2eeParams;

    public ImagineEditRepositoryFetchEditSuggestionsClosure(ImagineEditRepository repository, EditE2eeParams params, String id, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.imageId = id;
        this.editE2eeParams = params;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ImagineEditRepository repository = this.repository;
        String s = this.imageId;
        EditE2eeParams params = this.editE2eeParams;
        return new ImagineEditRepositoryFetchEditSuggestionsClosure(repository, params, s, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Builds a fresh instance through create and runs it from state 0; the Unit passed in is
        // checked and then discarded.
        return ((ImagineEditRepositoryFetchEditSuggestionsClosure) CoroutineInvoker.createLambda(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // Counter for the failure branch only, which adds exactly two error entries.
        int errorCount = 0;
        Object response = null;
        // A nonzero state means the network service resumed this body and outcome holds its
        // Result.
        if (state != 0) {
            if (state != 1) {
                throw CollectionUtils.resumeBeforeInvoke();
            }
            // If the resumed outcome carries a thrown exception, it is rethrown here instead of
            // being cast to Result below.
            ResultUtils.throwOnFailure(outcome);
            response = outcome;
        } else {
            ResultUtils.throwOnFailure(outcome);
            // Show two placeholders while the suggestions are loading
            ArrayList placeholders = ArrayListUtils.newArrayList(2);
            // The do-while adds exactly two placeholders, so the repository shows two loading
            // slots.
            int placeholderCount = 0;
            do {
                placeholders.add(EditSuggestionPlaceholder.INSTANCE);
                placeholderCount++;
            } while (placeholderCount < 2);
            // The placeholders are stored before the call, so they stay visible for the whole
            // suspension.
            ImagineEditRepository.access$updateSuggestionsForMedia(this.repository, this.imageId, placeholders);
            ImagineNetworkService imagineNetworkService = this.repository.networkService;
            String str = this.imageId;
            EditE2eeParams params = this.editE2eeParams;
            // Set before the call so that a later resumption takes the state-1 branch and skips
            // re-adding placeholders.
            this.label = 1;
            response = imagineNetworkService.fetchEditSuggestions(params, str, this);
            // The suspended marker is returned to the caller, and the service resumes this
            // continuation later with the Result.
            if (response == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result result = (Result) response;
        ArrayList suggestions;
        if (result instanceof Success) {
            Iterable iterable = (Iterable) ((Success) result).value;
            // Each element becomes one EditSuggestion, in order. For example, two strings give two
            // suggestions, while an empty list leaves no entries and the placeholders are cleared.
            AbstractCollection collection = CollectionFactory.newArrayListFor(iterable);
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                collection.add(new EditSuggestion(IteratorUtils.nextString(it)));
            }
            suggestions = CollectionUtils3.toArrayList(collection);
        } else {
            // Result is handled only as Success or Failure; any other subtype throws.
            if (!(result instanceof Failure)) {
                throw ArrayListUtils.noWhenBranchMatched();
            }
            // The failure fills the same two slots with EditSuggestionError entries that share one
            // ImagineError.
            suggestions = ArrayListUtils.newArrayList(2);
            do {
                suggestions.add(new EditSuggestionError(((ImagineError) ((Failure) result).error)));
                errorCount++;
            } while (errorCount < 2);
        }
        // The final list overwrites the placeholders stored under the same imageId.
        ImagineEditRepository.access$updateSuggestionsForMedia(this.repository, this.imageId, suggestions);
        return Unit.INSTANCE;
    }
}
