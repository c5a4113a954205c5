/*
 * Runs one background step of seeding edit history. It hands a loaded bitmap, its source URL, its
 * position and the view model's current edit session to the repository's saveImageToHistory, then
 * returns whatever that call yields. invoke builds a fresh instance through create and runs
 * invokeSuspend on it, and label records whether the repository call has already suspended.
 */
package com.meta.metaai.imagine.creation.impl.viewmodel;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EditSession;
import X.Function2;
import X.ImagineEditViewModel;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import android.graphics.Bitmap;

import com.meta.metaai.imagine.creation.impl.data.ImagineEditRepository;

public final class ImagineEditViewModel$addSyntheticHistory$1$job$1 extends SuspendLambda implements Function2 {
    public final Bitmap $imageBitmap;
    public final int $index;
    public final String $mediaUrl;
    /**
     * Resume point: 0 before the repository call, 1 once it has suspended; any other value is
     * rejected as an invalid coroutine state.
     */
    public int label;
    public final ImagineEditViewModel viewModel;

    public ImagineEditViewModel$addSyntheticHistory$1$job$1(Bitmap bitmap, ImagineEditViewModel imagineEditViewModel, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.viewModel = imagineEditViewModel;
        this.$imageBitmap = bitmap;
        this.$index = i;
        this.$mediaUrl = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The constructor takes the bitmap before the view model and the index last, so the
        // arguments here follow that order and not the field order.
        return new ImagineEditViewModel$addSyntheticHistory$1$job$1(this.$imageBitmap, this.viewModel, this.$mediaUrl, continuation, this.$index);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ImagineEditViewModel$addSyntheticHistory$1$job$1) CoroutineInvoker.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.invalidCoroutineState();
            }
            // On resumption obj already carries the repository result, so after the failure check
            // it falls through to the return below.
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            ImagineEditRepository imagineEditRepository = this.viewModel.repository;
            Bitmap bitmap = this.$imageBitmap;
            int i2 = this.$index;
            String str = this.$mediaUrl;
            EditSession editSession = this.viewModel.session;
            // Set before the call so that a resumed continuation enters the label-1 branch instead
            // of starting a second save.
            this.label = 1;
            obj = imagineEditRepository.saveImageToHistory(bitmap, editSession, str, this, i2);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return obj;
    }
}
