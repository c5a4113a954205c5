/*
 * Takes the avatar and, when it is a Result holding a String, treats the string as a photo URL. It
 * then suspends in AiCreationPhotoLoader.loadPhoto until a drawable (or null) comes back; any
 * other Result value goes straight to show. show accepts only a Drawable or a Bitmap, so null, an
 * unreadable URL or any other type leaves the round photo as it was. label decides whether a run
 * starts the load (0) or resumes with the loaded photo (1).
 */
package com.lanvedor.bot.product.creation;

import X.CollectionUtils;
import X.ComponentBinder;
import X.Continuation;
import X.FlowLifecycle;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import X.ArrayListUtils;
import X.AvatarResult;
import X.Result;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.lanvedor.bot.product.creation.service.AiCreationPhotoLoader;

/**
 * Shows the creation's avatar in the round photo: a drawable or bitmap as it is, a photo URL once
 * the photo loader has fetched it. Nothing happens once the photo view is gone.
 */
public final class SharedVoiceSelectorFragment$showAvatar$1 extends SuspendLambda implements Function2 {
    public int label;
    public final SharedVoiceSelectorFragment this$0;
    public final AvatarResult $avatar;

    public SharedVoiceSelectorFragment$showAvatar$1(AvatarResult avatar, SharedVoiceSelectorFragment fragment, Continuation completion) {
        super(2, completion);
        this.this$0 = fragment;
        this.$avatar = avatar;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SharedVoiceSelectorFragment$showAvatar$1($avatar, this$0, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((SharedVoiceSelectorFragment$showAvatar$1) create(value, (Continuation) SuspendLambda.handle((kotlin.coroutines.Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            label = 1;
            // An avatar that is not a Result gives no photo, so show ends up doing nothing.
            Object photo = $avatar instanceof Result ? ((Result) $avatar).value : null;
            if (photo instanceof String) {
                // Uses the fragment's own loader when it has one, otherwise the one from
                // ArrayListUtils.appService.
                AiCreationPhotoLoader loader = this$0.photoLoader != null ? this$0.photoLoader
                        : ArrayListUtils.appService(AiCreationPhotoLoader.class);
                // loadPhoto either finishes at once and returns the drawable, or suspends; in the
                // second case the drawable arrives later as the result of the label 1 branch.
                result = loader.loadPhoto((String) photo, this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                // Finished without suspending: the loaded drawable replaces the URL before show.
                photo = result;
            }
            show(photo);
        } else if (label == 1) {
            ResultUtils.throwOnFailure(result);
            // Resumed after loadPhoto suspended: result is the drawable, or null when the photo
            // could not be read.
            show(result);
        } else {
            throw CollectionUtils.illegalState();
        }
        return Unit.INSTANCE;
    }

    private void show(Object photo) {
        // The round photo may have been cleared while the load was running; then there is nothing
        // to draw into.
        if (this$0.roundPhoto == null) {
            return;
        }
        if (photo instanceof Drawable) {
            this$0.roundPhoto.setImageDrawable((Drawable) photo);
        } else if (photo instanceof Bitmap) {
            this$0.roundPhoto.setImageBitmap((Bitmap) photo);
        }
    }
}
