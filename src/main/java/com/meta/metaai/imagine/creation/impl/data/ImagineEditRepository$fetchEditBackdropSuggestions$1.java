/*
 * Fetches backdrop suggestions as a coroutine and publishes them in the repository's suggestions
 * state. The body calls fetchBackdropSuggestions with 10 and suspends once. A Success replaces the
 * state's value with a list copy of the returned items. A Failure leaves the current suggestions
 * untouched and reports nothing.
 */
package com.meta.metaai.imagine.creation.impl.data;

import X.ApiResult;
import X.CallResultKt;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Failure;
import X.Function2;
import X.ImagineEditLogger;
import X.IterableConversions;
import X.MutableStateFlow;
import X.Success;
import X.SuspendLambda;
import X.Unit;
import X.WhenUtils;

import com.meta.metaai.imagine.service.ImagineNetworkService;

public final class ImagineEditRepository$fetchEditBackdropSuggestions$1 extends SuspendLambda implements Function2 {
    public final ImagineEditRepository repository;
    public int label;
    public final ImagineEditLogger imagineEditLogger;

    public ImagineEditRepository$fetchEditBackdropSuggestions$1(ImagineEditLogger imagineEditLogger, ImagineEditRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.imagineEditLogger = imagineEditLogger;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImagineEditRepository$fetchEditBackdropSuggestions$1(this.imagineEditLogger, this.repository, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ImagineEditRepository$fetchEditBackdropSuggestions$1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 0 sends the request, label 1 resumes with its result in obj, and any other label
        // throws.
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.resumeBeforeInvokeException();
            }
            CallResultKt.throwOnFailure(obj);
        } else {
            CallResultKt.throwOnFailure(obj);
            ImagineNetworkService imagineNetworkService = this.repository.networkService;
            this.label = 1;
            obj = imagineNetworkService.fetchBackdropSuggestions(this, 10);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof Success) {
            MutableStateFlow mutableStateFlow = this.repository.suggestionsState;
            // The compare-and-set loop retries with a fresh read until the swap succeeds, so the
            // new list replaces whatever value is current even if another writer changed it
            // meanwhile; the list copy is rebuilt on each attempt.
            while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), IterableConversions.toList((Iterable) ((Success) apiResult).value))) {
            }
        } else if (!(apiResult instanceof Failure)) {
            throw WhenUtils.noWhenBranchMatched();
        }
        return Unit.INSTANCE;
    }
}
