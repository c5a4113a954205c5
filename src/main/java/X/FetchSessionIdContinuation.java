/*
 * Keeps AiImmersiveDiscoveryViewModel.generateSessionId's suspended state. On resumption,
 * invokeSuspend saves the delivered value and calls generateSessionId again with this object,
 * which carries the resume point in label and a saved value in L$0.
 */
package X;

import com.lanvedor.aiworld.ui.discovery.AiImmersiveDiscoveryViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of AiImmersiveDiscoveryViewModel.generateSessionId while it waits: label, saved view model and result. */
public final class FetchSessionIdContinuation extends ContinuationImpl implements Continuation.Handle {
    public final AiImmersiveDiscoveryViewModel model;
    public Object L$0;
    public Object result;
    public int label;

    public FetchSessionIdContinuation(AiImmersiveDiscoveryViewModel model, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // The set top bit tells the call that it is resuming this frame.
        this.label |= Integer.MIN_VALUE;
        return model.generateSessionId(this);
    }
}
