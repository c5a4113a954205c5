/*
 * Loads album artwork for a song and then hands the result to ShapePickerBinder on the editor's
 * main dispatcher, as a resumable suspend state machine. It first calls
 * MusicEditorDialog.incrementPending, then asks the dialog's artwork downloader for artwork by
 * song id. If that yields null, the song reports no artwork and it has an artwork URL, it
 * downloads from that URL through a callback bridged to this continuation. The label field records
 * which of the four suspension points to resume from, and the spill fields keep locals alive
 * across suspensions. The one NullableIntRef created here carries the artwork result into the
 * binder.
 */
package com.lanvedor.music.ui.musiceditor;

import X.ArtworkCallback;
import X.CallbackContinuation;
import X.Continuation;
import X.ContinuationCallbackFactory;
import X.CoroutineDispatcher;
import X.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.Intrinsics;
import X.NullableIntRef;
import X.ResultUtils;
import X.SongItem;
import X.Strings;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;
import X.WithContextHelper;

import android.view.View;

import com.lanvedor.productinfra.music.downloader.AlbumArtworkDirectDownloader;

import java.net.URL;

public final class MusicEditorDialogInitShapePickerClosure extends SuspendLambda implements SuspendFunction2 {
    public final MusicEditorDialog editor;
    public final String songId;
    public final SongItem item;
    public final String title;
    public final String artist;
    public final View view;
    public Object spill0;
    public Object spill1;
    public Object spill2;
    public int label;

    public MusicEditorDialogInitShapePickerClosure(View view, SongItem song, MusicEditorDialog dialog, String songId, String title, String artist, Continuation continuation) {
        super(2, continuation);
        this.editor = dialog;
        this.songId = songId;
        this.item = song;
        this.title = title;
        this.artist = artist;
        this.view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; the new instance copies every captured field and starts
        // at label 0, so each run begins with incrementPending.
        return new MusicEditorDialogInitShapePickerClosure(view, item, editor, songId, title, artist, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Builds a fresh instance bound to the completion and runs it from the start with Unit as
        // the initial result.
        return ((MusicEditorDialogInitShapePickerClosure) CoroutineUtils.create(completion, scope, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        NullableIntRef albumArt;
        restored: {
            NullableIntRef fetchedArt;
            fetched: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                if (label != 4) {
                                    // Any label other than 0 to 4 means the machine was resumed
                                    // after finishing or with corrupt state.
                                    throw ThrowableFactory.illegalState();
                                }
                                // Label 4 resumes after withContext has run the binder; a failure
                                // is rethrown, otherwise the work is done.
                                ResultUtils.throwOnFailure(result);
                                return UnitValue.INSTANCE;
                            }
                            // Label 3 resumes after the URL download; spill2 and spill0 both hold
                            // the same holder, so writing target also fills albumArt.
                            NullableIntRef target = (NullableIntRef) spill2;
                            albumArt = (NullableIntRef) spill0;
                            ResultUtils.throwOnFailure(result);
                            target.element = result;
                            break restored;
                        }
                        // Label 2 resumes after fetchArtwork; both spill slots hold the same
                        // holder, and the code jumps to where the result is stored.
                        fetchedArt = (NullableIntRef) spill1;
                        albumArt = (NullableIntRef) spill0;
                        ResultUtils.throwOnFailure(result);
                        break fetched;
                    }
                    // Label 1 resumes after incrementPending and falls through to the first
                    // artwork fetch.
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    MusicEditorDialog dialog = editor;
                    this.label = 1;
                    // The pending count is raised before any download; ShapePickerBinder calls
                    // decrementPending once binding finishes.
                    if (MusicEditorDialog.incrementPending(dialog, this) == suspended) {
                        return suspended;
                    }
                }
                fetchedArt = Strings.newFileRef();
                X.LazyProvider artworkHolder = editor.artworkDownloader;
                if (artworkHolder == null) {
                    // The downloader provider is a late-initialised property, so using the dialog
                    // before it is set throws here; the throw null is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException(
                            "artworkDownloader");
                    throw null;
                }
                AlbumArtworkDirectDownloader artworkDownloader = (AlbumArtworkDirectDownloader) artworkHolder.get();
                String songId = this.songId;
                // The same holder goes into both spill slots so the label 2 resume can restore
                // both locals from them.
                spill0 = fetchedArt;
                spill1 = fetchedArt;
                this.label = 2;
                result = artworkDownloader.fetchArtwork(songId, this);
                if (result == suspended) {
                    return suspended;
                }
                albumArt = fetchedArt;
            }
            fetchedArt.element = result;
            // The URL fallback runs only if the first fetch stored null, hasArtwork is false and
            // artworkUrl is non-null; in every other case the holder keeps whatever the fetch
            // returned, possibly null.
            if (albumArt.element == null) {
                SongItem song = item;
                if (!song.hasArtwork) {
                    URL artworkUrl = song.artworkUrl;
                    // Fall back to downloading from the song's artwork URL.
                    if (artworkUrl != null) {
                        MusicEditorDialog dialog2 = editor;
                        String songId2 = songId;
                        X.LazyProvider artworkHolder2 = dialog2.artworkDownloader;
                        if (artworkHolder2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(
                                    "artworkDownloader");
                            throw null;
                        }
                        AlbumArtworkDirectDownloader artworkDownloader2 = (AlbumArtworkDirectDownloader) artworkHolder2.get();
                        spill0 = albumArt;
                        spill1 = artworkUrl;
                        spill2 = albumArt;
                        this.label = 3;
                        // getResult returns the suspended marker unless ArtworkCallback has
                        // already completed the continuation, in which case the value is used
                        // right away.
                        CallbackContinuation continuation = ContinuationCallbackFactory.create(this);
                        artworkDownloader2.downloadArtwork(songId2, null, artworkUrl, new ArtworkCallback(continuation));
                        result = continuation.getResult();
                        if (result == suspended) {
                            return suspended;
                        }
                        // Synchronous path: the callback fired before getResult, so the result is
                        // stored here instead of on resume at label 3.
                        albumArt.element = result;
                    }
                }
            }
        }

        CoroutineScope dispatcherHolder = editor.mainDispatcher;
        if (dispatcherHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException(
                    "mainDispatcher");
            throw null;
        }
        // The dispatcher comes from the editor's mainDispatcher holder, which must be initialised
        // like artworkDownloader.
        CoroutineDispatcher mainDispatcher = (CoroutineDispatcher) Intrinsics.unwrapScope(dispatcherHolder);

        // The binder gets a null continuation because withContext supplies its own; albumArt is
        // the shared holder whose element may still be null.
        ShapePickerBinder binder = new ShapePickerBinder(
                view, editor, songId, title, artist, null, albumArt);
        // Spills are cleared so the holder and URL are not kept by this frame while the binder
        // runs.
        spill0 = null;
        spill1 = null;
        spill2 = null;
        this.label = 4;
        // The binder touches views, so it runs on the main dispatcher; this frame suspends until
        // it completes.
        if (WithContextHelper.withContext(this, mainDispatcher, binder) == suspended) {
            return suspended;
        }

        return UnitValue.INSTANCE;
    }
}
