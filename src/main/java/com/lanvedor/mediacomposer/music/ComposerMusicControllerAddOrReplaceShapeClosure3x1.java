/*
 * Downloads album artwork for a song, builds a music shape from the song details and the artwork
 * file path, then switches to the main dispatcher so
 * ComposerMusicController$addOrReplaceShape$3$1$1 can put the shape on the canvas. The label field
 * tracks progress across two suspension points. At 0 the coroutine starts the download, at 1 it
 * resumes with the downloaded file, and at 2 it resumes after the main-thread work has finished.
 */
package com.lanvedor.mediacomposer.music;

import X.AppConfig;
import X.CollectionUtils;
import X.ComposerMusicController;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Dispatcher;
import X.DoodleController;
import X.Function2;
import X.MusicShape;
import X.MusicShapeData;
import X.ResultUtils;
import X.RuntimeChecks;
import X.ShapeType;
import X.SuspendLambda;
import X.Unit;

import android.content.Context;

import com.lanvedor.productinfra.music.downloader.AlbumArtworkDirectDownloader;

import java.io.File;

public final class ComposerMusicControllerAddOrReplaceShapeClosure3x1 extends SuspendLambda implements Function2 {
    public int label;
    public final String $artist;
    public final ShapeType $shapeType;
    public final String $songId;
    public final MusicShape $prevShape;
    public final String $title;
    public final DoodleController $doodleController;
    public final ComposerMusicController this$0;

    public ComposerMusicControllerAddOrReplaceShapeClosure3x1(ShapeType shapeType, DoodleController doodleController, MusicShape prevShape, ComposerMusicController this$0, String songId, String title, String artist, Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
        this.$songId = songId;
        this.$title = title;
        this.$artist = artist;
        this.$shapeType = shapeType;
        this.$prevShape = prevShape;
        this.$doodleController = doodleController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Artwork path; it stays null when no file comes back.
        String str = null;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Cases 0 and 1 both fall through to shape building with obj holding the download result,
        // while case 2 just ends the coroutine.
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                AlbumArtworkDirectDownloader downloader = (AlbumArtworkDirectDownloader) this.this$0.albumArtDownloaderProvider.get();
                // The label is set before the call so that a suspended download resumes into case
                // 1.
                this.label = 1;
                obj = downloader.downloadAlbumArt(this.$songId, this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(obj);
                break;
            case 2:
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw CollectionUtils.newIllegalStateException();
        }
        // The download result may be null, in which case the shape is built with no artwork path.
        File file = (File) obj;
        Context context = this.this$0.context;
        String songId = this.$songId;
        String title = this.$title;
        String artist = this.$artist;
        if (file != null) {
            str = file.getAbsolutePath();
        }
        MusicShapeData shapeData = new MusicShapeData(this.$shapeType, songId, title, artist, str);
        // The shape is editable only while the controller's edit state is not locked.
        boolean editable = !this.this$0.editState.locked;
        MusicShape shape = new MusicShape(context, (AppConfig) RuntimeChecks.resolve(this.this$0.appConfigProvider), shapeData, editable);
        Dispatcher mainDispatcher = (Dispatcher) RuntimeChecks.resolve(this.this$0.mainDispatcher);
        // A null continuation is passed here; withContext provides the one it runs under.
        ComposerMusicController$addOrReplaceShape$3$1$1 addShapeOnMain = new ComposerMusicController$addOrReplaceShape$3$1$1(this.$doodleController, this.$prevShape, shape, this.this$0, null);
        // Label 2 makes a resume after the main-thread step go straight to case 2 and return Unit.
        this.label = 2;
        if (ContextSwitcher.withContext(this, mainDispatcher, addShapeOnMain) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ComposerMusicControllerAddOrReplaceShapeClosure3x1(this.$shapeType, this.$doodleController, this.$prevShape, this.this$0, this.$songId, this.$title, this.$artist, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((ComposerMusicControllerAddOrReplaceShapeClosure3x1) CoroutineInvoker.recreate(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }
}
