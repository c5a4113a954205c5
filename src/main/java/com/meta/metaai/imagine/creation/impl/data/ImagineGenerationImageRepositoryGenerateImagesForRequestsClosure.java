/*
 * Works as a suspend block: create copies it onto a new continuation and keeps the passed value in
 * L$0, and invoke creates such a copy and runs it. invokeSuspend steps on label: at 0 it draws one
 * random id for the whole batch and awaits the per-request work, and at 1 it resumes after that
 * work suspended. The inner block sends the results to the channel itself, so this one returns
 * only a completion value.
 */
package com.meta.metaai.imagine.creation.impl.data;

import X.CommonHelpers;
import X._12f;
import X._1DV;
import X._1IO;
import X._1cW;
import X._1cY;
import X._1ca;
import X._1cu;
import X._5Oz;

import java.util.List;
import java.util.UUID;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The channel flow's block for a batch of image requests: under one new prompt submission id, it
 * runs every request side by side (ImagineGenerationImageRepositoryGenerateImagesForRequestsClosure1x1)
 * and sends each (request, response) pair down the channel.
 */
public final class ImagineGenerationImageRepositoryGenerateImagesForRequestsClosure extends _1ca implements _1DV {
    public Object L$0;
    public int label;
    public final ImagineGenerationImageRepository this$0;
    public final List $requests;
    public final boolean $shouldCacheResponse;

    public ImagineGenerationImageRepositoryGenerateImagesForRequestsClosure(ImagineGenerationImageRepository repository,
            List requests, _1cW continuation, boolean shouldCacheResponse) {
        super(2, continuation);
        this$0 = repository;
        $requests = requests;
        $shouldCacheResponse = shouldCacheResponse;
    }

    @Override
    public final _1cW create(Object value, _1cW continuation) {
        ImagineGenerationImageRepositoryGenerateImagesForRequestsClosure closure = new ImagineGenerationImageRepositoryGenerateImagesForRequestsClosure(this$0,
                $requests, continuation, $shouldCacheResponse);
        // The value given to create is kept for invokeSuspend, which casts it to the channel the
        // results go to.
        closure.L$0 = value;
        return closure;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((ImagineGenerationImageRepositoryGenerateImagesForRequestsClosure) _1cY.A04(continuation, value, this))
                .invokeSuspend(_12f.A00);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            _1cu.A01(result);
            _5Oz channel = (_5Oz) L$0;
            String promptSubmissionEventId = UUID.randomUUID().toString();
            // Set before the call so that, if the call suspends, the resumption enters the label 1
            // branch instead of starting the batch again.
            label = 1;
            Object done = _1IO.A00(this, new ImagineGenerationImageRepositoryGenerateImagesForRequestsClosure1x1(this$0,
                    promptSubmissionEventId, $requests, null, channel, $shouldCacheResponse));
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        } else if (label == 1) {
            _1cu.A01(result);
        } else {
            // Any label other than 0 or 1 is not a state this block sets, so it throws.
            throw CommonHelpers.resumeBeforeInvokeException();
        }
        return _12f.A00;
    }
}
