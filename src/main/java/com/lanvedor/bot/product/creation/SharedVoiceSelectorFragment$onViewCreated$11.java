/*
 * Pads the bottom of the voice selection row so it extends down toward the screen bottom. The
 * block first suspends in DelayHelper.delay. It then reads the display height and the row's
 * on-screen position and changes only the bottom padding, keeping the left, top and right padding
 * as they were.
 */
package com.lanvedor.bot.product.creation;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DelayHelper;
import X.FragmentResourceHelper;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import android.view.View;

import com.pelnerio.R;

public final class SharedVoiceSelectorFragment$onViewCreated$11 extends SuspendLambda implements Function2 {
    public int label;
    public final SharedVoiceSelectorFragment this$0;

    public SharedVoiceSelectorFragment$onViewCreated$11(SharedVoiceSelectorFragment fragment, Continuation completion) {
        super(2, completion);
        this$0 = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SharedVoiceSelectorFragment$onViewCreated$11(this$0, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((SharedVoiceSelectorFragment$onViewCreated$11) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // State 1 makes the resumed call skip the delay and go straight to the measuring code
            // below.
            this.label = 1;
            if (DelayHelper.delay(this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Bottom padding fills the space between the row and the screen bottom, less a fixed margin
        int height = FragmentResourceHelper.resources(this$0).getDisplayMetrics().heightPixels;
        // If the row is null, location stays {0, 0} and its height counts as 0, so rowBottom is 0
        // and the padding becomes the full display height less the margin.
        int[] location = new int[2];
        View row = this$0.voiceSelectionRow;
        if (row != null) {
            row.getLocationOnScreen(location);
        }
        int rowBottom = location[1] + (this$0.voiceSelectionRow != null ? this$0.voiceSelectionRow.getHeight() : 0);
        int dimensionPixelSize = FragmentResourceHelper.resources(this$0).getDimensionPixelSize(R.dimen.APKTOOL_DUMMYVAL_0x7f0710cd);
        // Example: a 2000 px display, a row whose top is at 1200 px with a height of 300 px, and a
        // 48 px margin give 2000 - 1500 - 48 = 452 px of padding.
        int bottomSpace = height - rowBottom - dimensionPixelSize;
        // A row that ends below the point where the margin starts would give a negative value, so
        // the padding is clamped to zero.
        if (bottomSpace < 0) {
            bottomSpace = 0;
        }
        View selectorRow = this$0.voiceSelectionRow;
        if (selectorRow != null) {
            int paddingLeft = selectorRow.getPaddingLeft();
            int paddingTop = this$0.voiceSelectionRow != null ? this$0.voiceSelectionRow.getPaddingTop() : 0;
            int paddingRight = this$0.voiceSelectionRow != null ? this$0.voiceSelectionRow.getPaddingRight() : 0;
            selectorRow.setPadding(paddingLeft, paddingTop, paddingRight, bottomSpace);
        }

        return Unit.INSTANCE;
    }
}
