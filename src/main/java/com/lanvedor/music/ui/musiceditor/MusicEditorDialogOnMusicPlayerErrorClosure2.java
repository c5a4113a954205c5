/*
 * Calls MusicEditorDialog.decrementPending for the captured editor as a one-step suspend state
 * machine. It is the counterpart of the incrementPending calls made by the shape-picker and
 * playback lambdas. label distinguishes the first run from the resume after decrementPending
 * suspends.
 */
package com.lanvedor.music.ui.musiceditor;

import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class MusicEditorDialogOnMusicPlayerErrorClosure2 extends SuspendLambda implements SuspendFunction2 {
    public final MusicEditorDialog editor;
    public int label;

    public MusicEditorDialogOnMusicPlayerErrorClosure2(MusicEditorDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.editor = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; the copy keeps only the editor.
        return new MusicEditorDialogOnMusicPlayerErrorClosure2(editor, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        // Unlike create, this builds the new instance directly from the completion and ignores the
        // scope argument, then runs it from label 0.
        return new MusicEditorDialogOnMusicPlayerErrorClosure2(editor, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                // Only labels 0 and 1 are valid; any other state is illegal.
                throw ThrowableFactory.illegalState();
            }
            // Label 1 resumes after decrementPending suspended; a failure is rethrown.
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);

            MusicEditorDialog dialog = editor;
            this.label = 1;
            // Setting label first makes a suspended decrementPending resume in the label 1 branch.
            if (MusicEditorDialog.decrementPending(dialog, this) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
