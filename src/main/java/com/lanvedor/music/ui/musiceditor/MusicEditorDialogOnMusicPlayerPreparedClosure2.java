/*
 * Calls MusicEditorDialog.decrementPending for the captured editor as a one-step suspend state
 * machine. It is the counterpart of the incrementPending calls made by the shape-picker and
 * playback lambdas. Its body matches the error-path lambda, with label tracking whether
 * decrementPending has suspended.
 */
package com.lanvedor.music.ui.musiceditor;

import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class MusicEditorDialogOnMusicPlayerPreparedClosure2 extends SuspendLambda implements SuspendFunction2 {
    public final MusicEditorDialog editor;
    public int label;

    public MusicEditorDialogOnMusicPlayerPreparedClosure2(MusicEditorDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.editor = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; only the editor is carried into the new instance.
        return new MusicEditorDialogOnMusicPlayerPreparedClosure2(editor, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        // A new instance is built straight from the completion, ignoring the scope argument, and
        // run from label 0.
        return new MusicEditorDialogOnMusicPlayerPreparedClosure2(editor, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                // Labels other than 0 and 1 cannot occur in a valid run.
                throw ThrowableFactory.illegalState();
            }
            // Label 1 resumes after decrementPending suspended; a failed result is rethrown.
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);

            MusicEditorDialog dialog = editor;
            this.label = 1;
            // label is set to 1 before the call so a suspension resumes in the branch above.
            if (MusicEditorDialog.decrementPending(dialog, this) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
