/*
 * Calls MusicEditorDialog.incrementPending for the captured editor as a one-step suspend state
 * machine. The shown decrement lambdas for the prepared and error paths lower the same count.
 * label records whether incrementPending has suspended so a resume only checks the result.
 */
package com.lanvedor.music.ui.musiceditor;

import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class MusicEditorDialogToggleMusicPlaybackClosure1x1 extends SuspendLambda implements SuspendFunction2 {
    public final MusicEditorDialog editor;
    public int label;

    public MusicEditorDialogToggleMusicPlaybackClosure1x1(MusicEditorDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.editor = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; the copy carries only the editor.
        return new MusicEditorDialogToggleMusicPlaybackClosure1x1(editor, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        // The new instance is made directly from the completion, with the scope argument unused,
        // and run from label 0.
        return new MusicEditorDialogToggleMusicPlaybackClosure1x1(editor, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                // Only labels 0 and 1 are reachable in a valid run.
                throw ThrowableFactory.illegalState();
            }
            // Label 1 resumes after incrementPending suspended; a failure is rethrown.
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            MusicEditorDialog dialog = editor;
            this.label = 1;
            // label is set before the call so a suspended incrementPending resumes in the label 1
            // branch.
            if (MusicEditorDialog.incrementPending(dialog, this) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
