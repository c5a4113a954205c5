/*
 * Holds getBotReviewBanner's suspended state in public fields that are read and written between
 * resumptions. On each resumption it stores the delivered value and calls getBotReviewBanner
 * again, passing itself as the continuation and null for the other two arguments.
 */
package X;

import com.lanvedor.aiworld.ui.discovery.AiImmersiveDiscoveryViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of AiImmersiveDiscoveryViewModel.getBotReviewBanner while it waits: label, saved locals and result. */
public final class LoadBotReviewBannerContinuation extends ContinuationImpl implements Continuation.Handle {
    public final AiImmersiveDiscoveryViewModel model;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object result;
    public int label;

    public LoadBotReviewBannerContinuation(AiImmersiveDiscoveryViewModel model, kotlin.coroutines.Continuation completion) {
        // The completion passed here is the caller's continuation, which receives the final
        // result.
        super(completion);
        this.model = model;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves label's lower bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return AiImmersiveDiscoveryViewModel.getBotReviewBanner(model, null, this, null);
    }
}
