/*
 * Holds the suspended state of VCOverscrollEntryPointStateHolder.maybeStartVC. On resumption,
 * invokeSuspend stores the result, sets the label's sign bit, and re-enters maybeStartVC with this
 * object, so the method continues after its suspension point.
 */
package X;

import com.lanvedor.calling.ui.vcoverscroll.vm.VCOverscrollEntryPointStateHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of VCOverscrollEntryPointStateHolder.maybeStartVC while contacts load and the call starts. */
public final class MaybeStartVCContinuation extends ContinuationImpl implements Continuation.Handle {
    public final VCOverscrollEntryPointStateHolder holder;
    /**
     * L$0 to L$2 keep object locals, and Z$0 a boolean one, across each suspension.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public boolean Z$0;
    public Object result;
    public int label;

    public MaybeStartVCContinuation(VCOverscrollEntryPointStateHolder holder, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return holder.maybeStartVC(null, null, this, false);
    }
}
