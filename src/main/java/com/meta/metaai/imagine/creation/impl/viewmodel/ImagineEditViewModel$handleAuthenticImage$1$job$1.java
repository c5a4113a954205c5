/*
 * Asks the repository whether a bitmap is authentic for the current edit session. When it is, the
 * view model's backdrop is reapplied, but only if that backdrop has type Constants.SECOND and a
 * non-blank URL. The Boolean answer is returned as the coroutine's result either way. Execution
 * splits at the repository call: label 0 starts the check and label 1 resumes with its answer.
 */
package com.meta.metaai.imagine.creation.impl.viewmodel;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Constants;
import X.EditBackdrop;
import X.EditSession;
import X.Function2;
import X.ImagineEditViewModel;
import X.ResultUtils;
import X.SuspendLambda;
import X.TextUtils;
import X.Unit;

import android.graphics.Bitmap;

import com.meta.metaai.imagine.creation.impl.data.ImagineEditRepository;

public final class ImagineEditViewModel$handleAuthenticImage$1$job$1 extends SuspendLambda implements Function2 {
    public final Bitmap $imageBitmap;
    public int label;
    public final ImagineEditViewModel this$0;

    public ImagineEditViewModel$handleAuthenticImage$1$job$1(Bitmap bitmap, ImagineEditViewModel imagineEditViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = imagineEditViewModel;
        this.$imageBitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImagineEditViewModel$handleAuthenticImage$1$job$1(this.$imageBitmap, this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ImagineEditViewModel$handleAuthenticImage$1$job$1) CoroutineInvoker.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            ImagineEditRepository imagineEditRepository = this.this$0.repository;
            Bitmap bitmap = this.$imageBitmap;
            EditSession editSession = this.this$0.session;
            // Recorded before suspending so that the resumed call skips straight to reading the
            // answer from obj.
            this.label = 1;
            obj = imagineEditRepository.isAuthenticImage(bitmap, editSession, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw CollectionUtils.invalidCoroutineState();
            }
            ResultUtils.throwOnFailure(obj);
        }
        Boolean isAuthentic = (Boolean) obj;
        if (isAuthentic) {
            EditBackdrop editBackdrop = this.this$0.backdrop;
            Integer type = null;
            String url;
            // A missing backdrop, or a backdrop without a URL, leaves url empty; the blank check
            // below then blocks applyBackdrop whatever the type is.
            if (editBackdrop == null || (url = editBackdrop.url) == null) {
                url = "";
                if (editBackdrop != null) {
                    type = editBackdrop.type;
                }
            } else {
                type = editBackdrop.type;
            }
            // Both conditions must hold; for example, a backdrop with type Constants.SECOND but
            // url "   " is not applied.
            if (type == Constants.SECOND && TextUtils.isNotBlank(url)) {
                ImagineEditViewModel.applyBackdrop(this.this$0, url);
            }
        }
        // Returned whether or not a backdrop was applied, so callers receive the authenticity
        // result itself.
        return isAuthentic;
    }
}
