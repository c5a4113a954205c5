/*
 * Builds a ring drawable sized from a dimension resource and sets it as the background of the
 * fragment's avatar container. The drawable comes from
 * AvatarAudioRingCreateVoiceRingDrawableClosure2, run through ContextSwitcher.withDispatcher on
 * the fragment's coroutineScope, and this call may suspend. The container is saved in L$0 so the
 * background can still be set when the block resumes in state 1. A null container ends the block
 * with no work done, and a null coroutineScope throws.
 */
package com.lanvedor.bot.product.creation;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.Continuation;
import X.ContextSwitcher;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FragmentResourceHelper;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.pelnerio.R;

public final class SharedVoiceSelectorFragment$onViewCreated$3 extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;
    public final SharedVoiceSelectorFragment this$0;

    public SharedVoiceSelectorFragment$onViewCreated$3(SharedVoiceSelectorFragment fragment, Continuation completion) {
        super(2, completion);
        this$0 = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SharedVoiceSelectorFragment$onViewCreated$3(this$0, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((SharedVoiceSelectorFragment$onViewCreated$3) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object withDispatcher;
        View view;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalState();
            }
            // On resume, result holds the drawable that withDispatcher produced, and the view is
            // read back from L$0 because a local variable does not survive suspension.
            view = (View) this.L$0;
            ResultUtils.throwOnFailure(result);
            view.setBackground((Drawable) result);
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(result);
        final int ringSize = ArrayListUtils.dimenPixelSize(FragmentResourceHelper.resources(this$0), R.dimen.APKTOOL_DUMMYVAL_0x7f07007a);
        SharedVoiceSelectorFragment fragment = this$0;
        view = fragment.avatarContainer;
        // Without a container there is nothing to put a background on, so no drawable is built.
        if (view != null) {
            Context requireContext = fragment.A12();
            CoroutineScopeHolder coroutineScope = this$0.coroutineScope;
            if (coroutineScope != null) {
                this.L$0 = view;
                this.label = 1;
                withDispatcher = ContextSwitcher.withDispatcher(this, coroutineScope, new AvatarAudioRingCreateVoiceRingDrawableClosure2(requireContext, null, ringSize));
                if (withDispatcher == coroutineSingletons) {
                    return coroutineSingletons;
                }
                // This path runs only when withDispatcher returned without suspending, and the
                // drawable is applied at once.
                view.setBackground((Drawable) withDispatcher);
            } else {
                ArrayListUtils.throwNullReference();
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
