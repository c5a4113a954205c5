/*
 * Pushes a new media-type value into the view model's mediaTypesFlow. It runs as a coroutine body
 * that can suspend only on the emit call and then finishes with Unit.
 */
package com.lanvedor.gallerypicker.ui.viewmodels;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowEmitter;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class GalleryPickerViewModelSetMediaTypesClosure extends SuspendLambda implements Function2 {
    public int label;
    public final GalleryPickerViewModel viewModel;
    /**
     * Passed in as an int and boxed just before emitting.
     */
    public final int mediaTypes;

    public GalleryPickerViewModelSetMediaTypesClosure(
        GalleryPickerViewModel model,
        Continuation completion,
        int mediaTypes
    ) {
        super(2, completion);
        this.viewModel = model;
        this.mediaTypes = mediaTypes;
    }

    /**
     * Copies the view model and media types into a new instance bound to the given completion. obj
     * is ignored.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        GalleryPickerViewModel model = this.viewModel;
        int types = this.mediaTypes;
        return new GalleryPickerViewModelSetMediaTypesClosure(model, completion, types);
    }

    @Override
    public Object invoke(Object obj, Object completion) {
        return ((GalleryPickerViewModelSetMediaTypesClosure)CoroutineInvoker.create(completion, obj, this))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                // Labels other than 0 and 1 are invalid and throw.
                throw CollectionUtils.newIllegalStateException();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            FlowEmitter flow = this.viewModel.mediaTypesFlow;
            Integer boxedInt = ArrayListUtils.box(this.mediaTypes);
            // Set before emitting so that, if emit suspends, the resume at label 1 only rethrows a
            // failure and returns Unit.
            this.label = 1;
            if (flow.emit(boxedInt, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
