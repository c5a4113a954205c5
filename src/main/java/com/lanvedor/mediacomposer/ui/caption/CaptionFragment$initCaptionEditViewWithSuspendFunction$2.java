/*
 * Asks the composer state manager, through a suspending call, whether view-once sending is
 * allowed, then passes that answer with the manager's selected URI set to the fragment's caption
 * view. The caption view is fetched before the call and kept in L$0, so the same view is updated
 * whether the call returns at once or the coroutine is resumed later in case 1. label drives the
 * resume: 0 starts, 1 resumes, and any other value throws. create and invoke build and start a
 * fresh instance with the same manager and fragment.
 */
package com.lanvedor.mediacomposer.ui.caption;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.mediacomposer.ComposerStateManager;

public final class CaptionFragment$initCaptionEditViewWithSuspendFunction$2 extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;
    public final CaptionFragment this$0;
    public final ComposerStateManager $composerStateManager;

    public CaptionFragment$initCaptionEditViewWithSuspendFunction$2(ComposerStateManager composerStateManager, CaptionFragment $this, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $this;
        this.$composerStateManager = composerStateManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        return new CaptionFragment$initCaptionEditViewWithSuspendFunction$2(this.$composerStateManager, this.this$0, $completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((CaptionFragment$initCaptionEditViewWithSuspendFunction$2) CoroutineInvoker.invokeCreate(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        boolean canSendViewOnce;
        CaptionView captionView;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure($result);
                CaptionView captionView2 = this.this$0.getCaptionView();
                ComposerStateManager composerStateManager = this.$composerStateManager;
                // Saved before suspending because locals are lost when invokeSuspend returns
                // COROUTINE_SUSPENDED; case 1 reads it back.
                this.L$0 = captionView2;
                this.label = 1;
                Object result = composerStateManager.canSendViewOnceSuspend(this);
                if (result == suspended) {
                    return suspended;
                }
                // The call finished without suspending, so its value is moved into $result and
                // both paths meet at the unboxing below.
                captionView = captionView2;
                $result = result;
                break;
            case 1:
                captionView = (CaptionView) this.L$0;
                ResultUtils.throwOnFailure($result);
                break;
            default:
                throw CollectionUtils.callToResumeBeforeInvoke();
        }
        // On both paths $result holds the boxed Boolean returned by canSendViewOnceSuspend.
        canSendViewOnce = CollectionUtils.unboxBoolean($result);
        // The selected URI set is read only after the check completes, so it reflects the
        // manager's state at that moment rather than at launch.
        captionView.updateViewOnceState(this.$composerStateManager.getSelectedUriSet(), canSendViewOnce);
        return Unit.INSTANCE;
    }
}
