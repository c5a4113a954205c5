/*
 * Turns one generation response into an image state and writes it into the prompt state held in
 * the repository's promptStateFlow. The current value is read, copied with the new image in the
 * first waiting slot, and offered back through AXA. That read-and-rebuild repeats until AXA
 * returns true. A response for another prompt, or one with no waiting slot left, changes nothing.
 * With saveToSession, only the state AXA accepted is also put in the repository's sessionState.
 */
package com.meta.metaai.imagine.creation.impl.data;

import X.CommonHelpers;
import X.GenerationResponse;
import X.ImageRequest;
import X.ImageState;
import X.IntEnums;
import X.PromptState;
import X._11I;
import X._12f;
import X._16E;
import X._1DV;
import X._1cW;
import X._1cY;
import X._1ca;
import X._1cu;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles each (request, response) pair of the prompt's images: the response fills the first slot
 * of the prompt state still waiting, and the prompt is complete once no slot waits. With
 * saveToSession, the state is also kept in the session store for the next repository.
 */
public final class ImagineGenerationImageRepositoryGenerateImagesForSinglePromptClosure5 extends _1ca implements _1DV {
    public Object L$0;
    public int label;
    public final ImagineGenerationImageRepository this$0;
    public final boolean $saveToSession;

    public ImagineGenerationImageRepositoryGenerateImagesForSinglePromptClosure5(ImagineGenerationImageRepository repository,
            _1cW continuation, boolean saveToSession) {
        super(2, continuation);
        this$0 = repository;
        $saveToSession = saveToSession;
    }

    @Override
    public final _1cW create(Object value, _1cW continuation) {
        ImagineGenerationImageRepositoryGenerateImagesForSinglePromptClosure5 closure = new ImagineGenerationImageRepositoryGenerateImagesForSinglePromptClosure5(this$0,
                continuation, $saveToSession);
        // L$0 carries the (request, response) pair that invokeSuspend reads, so each pair gets its
        // own closure built here.
        closure.L$0 = value;
        return closure;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((ImagineGenerationImageRepositoryGenerateImagesForSinglePromptClosure5) _1cY.A04(continuation, value, this))
                .invokeSuspend(_12f.A00);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body has no suspension point, so it only ever runs with label 0; any other label
        // throws.
        if (label != 0) {
            throw CommonHelpers.resumeBeforeInvokeException();
        }
        _1cu.A01(result);
        _11I pair = (_11I) L$0;
        ImageRequest request = (ImageRequest) pair.first;
        GenerationResponse response = (GenerationResponse) pair.second;
        ImageState image = ImagineGenerationImageRepository.buildImageState(response, request.context, request.prompt);
        _16E flow = this$0.promptStateFlow;
        Object current;
        PromptState updated;
        do {
            current = flow.getValue();
            PromptState state = (PromptState) current;
            // A response for an older prompt is dropped.
            if (state == null || !request.prompt.equals(state.prompt)) {
                return _12f.A00;
            }
            // Working on a copy leaves the list of the state just read unchanged, so a retry after
            // AXA fails starts cleanly from the new value.
            List images = new ArrayList(state.images);
            // The response fills the first slot still waiting, as on the landing page.
            int slot = -1;
            for (int i = 0; i < images.size(); i++) {
                if (((ImageState) images.get(i)).status == IntEnums.INITIAL) {
                    slot = i;
                    break;
                }
            }
            // A response arriving after every slot is filled is dropped rather than overwriting a
            // finished image.
            if (slot == -1) {
                return _12f.A00;
            }
            images.set(slot, image);
            boolean complete = true;
            for (Object waiting : images) {
                if (((ImageState) waiting).status == IntEnums.INITIAL) {
                    complete = false;
                    break;
                }
            }
            // Example: images [done, INITIAL, INITIAL] gets the response at index 1 and complete
            // stays false; the next response fills index 2 and complete becomes true.
            // requestedCount is carried over unchanged.
            updated = new PromptState(state.prompt, images, state.requestedCount, complete);
        } while (!flow.AXA(current, updated));
        // Only a state AXA accepted reaches this point; the early returns above save nothing to
        // the session.
        if ($saveToSession) {
            this$0.sessionState.promptState = updated;
        }
        return _12f.A00;
    }
}
