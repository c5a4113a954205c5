/*
 * Runs MusicBackgroundImageUtil.preload for the captured song as a one-step suspend state machine.
 * The utility is taken from the editor's config provider, and label records whether preload has
 * already suspended once. Completion returns Unit whether preload suspended or returned directly.
 */
package com.lanvedor.music.ui.musiceditor;

import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.ResultUtils;
import X.SongItem;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

import com.lanvedor.music.standalonetype.backgroundimage.MusicBackgroundImageUtil;

public final class MusicEditorDialogMaybePreloadStandaloneTypeBackgroundImageClosure extends SuspendLambda implements SuspendFunction2 {
    public final MusicEditorDialog editor;
    public final SongItem song;
    public int label;

    public MusicEditorDialogMaybePreloadStandaloneTypeBackgroundImageClosure(SongItem song, MusicEditorDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.editor = dialog;
        this.song = song;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; the copy keeps the song and editor and starts at label 0.
        return new MusicEditorDialogMaybePreloadStandaloneTypeBackgroundImageClosure(song, editor, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Builds a fresh instance for the completion and runs it from label 0 with Unit as input.
        return ((MusicEditorDialogMaybePreloadStandaloneTypeBackgroundImageClosure) CoroutineUtils.create(completion, scope, this))
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                // Only labels 0 and 1 exist; any other means resumption after completion.
                throw ThrowableFactory.illegalState();
            }
            // Label 1 resumes after preload suspended; a failed result is rethrown, otherwise
            // nothing is left to do.
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);

            // Preload song.
            MusicBackgroundImageUtil config = (MusicBackgroundImageUtil) editor.config.get();
            SongItem item = song;
            this.label = 1;
            // The label is set before the call so that a suspended preload resumes at the label 1
            // branch.
            if (config.preload(item, this) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
