/*
 * Keeps the state of a suspended MusicEditorDialog.incrementPending call; on resumption
 * invokeSuspend stores the result and calls incrementPending again with this same object.
 */
package X;

import com.lanvedor.music.ui.musiceditor.MusicEditorDialog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of MusicEditorDialog.incrementPending while it waits for the editor's state lock. */
public final class IncrementPendingContinuation extends ContinuationImpl implements Continuation.Handle {
    public final MusicEditorDialog dialog;
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;

    public IncrementPendingContinuation(MusicEditorDialog dialog, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.dialog = dialog;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit, keeping its low bits, before this object is handed back.
        this.label |= Integer.MIN_VALUE;
        return MusicEditorDialog.incrementPending(dialog, this);
    }
}
