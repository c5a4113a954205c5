/*
 * Holds the suspended state of SharedVoiceSelectorFragment.updateSelection: its resume point in
 * label, its saved ints and object, and the value it resumes with.
 */
package X;

import com.lanvedor.bot.product.creation.SharedVoiceSelectorFragment;

/** The frame of SharedVoiceSelectorFragment.updateSelection while it waits before redrawing the rows. */
public final class CenteredItemContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation {
    public final SharedVoiceSelectorFragment fragment;
    public Object result;
    public int label;
    public int I$0;
    public int I$1;
    public Object L$0;

    public CenteredItemContinuation(SharedVoiceSelectorFragment fragment, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumption, so updateSelection goes on from this frame
        // instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return SharedVoiceSelectorFragment.updateSelection(fragment, this, 0, 0);
    }
}
