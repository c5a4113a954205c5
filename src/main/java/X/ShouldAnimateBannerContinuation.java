/*
 * Keeps the suspended shouldAnimateBanner call's state in its fields so the call can resume from
 * where it stopped.
 */
package X;

import com.lanvedor.calling.ui.banner.viewmodel.AnimateBannerUseCase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of AnimateBannerUseCase.shouldAnimateBanner while it waits before animating. */
public final class ShouldAnimateBannerContinuation extends ContinuationImpl implements Continuation.Handle {
    public final AnimateBannerUseCase useCase;
    public boolean Z$0;
    public Object result;
    public int label;

    public ShouldAnimateBannerContinuation(AnimateBannerUseCase useCase, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // The resumed call reads its result from this field, so it is stored first.
        this.result = result;
        // Setting the sign bit marks the next call as a resumption, so shouldAnimateBanner reuses
        // this object instead of making a new continuation.
        this.label |= Integer.MIN_VALUE;
        return useCase.shouldAnimateBanner(null, this);
    }
}
