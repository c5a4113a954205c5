/*
 * Fetches album artwork from a URL and uploads the downloaded file through the shared media
 * transfer queue. uploadAlbumArtwork is a suspend state machine with two suspension points: it
 * first downloads through the artwork downloader service (label 1), then calls uploadFile (label
 * 2). uploadFile bridges the callback-based startUpload into a suspend result. startUpload builds
 * the media upload with sizes read from experiment flags, attaches a transfer callback that runs
 * on the lazily created upload executor, and enqueues the transfer. Services and the executor are
 * resolved lazily on first use.
 */
package com.lanvedor.productinfra.music.uploader;

import X.AbExperiment;
import X.AlbumArtworkUploadContinuation;
import X.BaseUploader;
import X.Checks;
import X.CollectionUtils;
import X.Continuation;
import X.ContinuationCallbackFactory;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CursorUtils;
import X.DownloadCallback;
import X.EventLogger;
import X.ExperimentFlags;
import X.LazyFactory;
import X.LazyHolder;
import X.LazyValue;
import X.MediaOptions;
import X.MediaTransfer;
import X.MediaTransferQueue;
import X.MediaType;
import X.MediaUpload;
import X.MediaUploadFactory;
import X.MusicUploadRequest;
import X.Preconditions2;
import X.ResponseCallback;
import X.ResultUtils;
import X.ServiceInjector;
import X.ServiceLocator;
import X.TransferCallback;
import X.UploadCallback;
import X.UploadCallbackHandler;
import X.UploadExecutorProvider;
import X.UploadSize;
import X.UploadTransport;

import com.lanvedor.productinfra.music.downloader.AlbumArtworkDirectDownloader;

import java.io.File;
import java.net.URL;
import java.util.concurrent.Executor;

public final class AlbumArtworkUploader extends BaseUploader {
    public final LazyValue albumArtworkDownloader = ServiceInjector.lazyService(49239);
    public final LazyValue eventLogger = ServiceInjector.lazyService(49604);
    public final LazyValue mediaTransferQueue = ServiceInjector.lazyService(50346);
    public final LazyValue coroutineScope = Preconditions2.lazyScope();
    public final LazyValue experimentConfigProvider = ServiceInjector.abProps();
    public final LazyHolder uploadExecutor = LazyFactory.lazyOf(new UploadExecutorProvider(this));

    public AlbumArtworkUploader(LazyValue scope) {
        super((UploadTransport) ServiceLocator.getService(49215), scope);
        Checks.checkNotNullParam(scope, 1);
    }

    public final Object uploadAlbumArtwork(MusicUploadRequest request, Continuation continuation) {
        AlbumArtworkUploadContinuation stateMachine;
        resume: {
            if (continuation instanceof AlbumArtworkUploadContinuation) {
                stateMachine = (AlbumArtworkUploadContinuation) continuation;
                int i = stateMachine.label;
                // The sign bit of the label flags a resume of this same state object and is
                // cleared to recover the step; otherwise a fresh state object wraps the caller's
                // continuation.
                if ((i & 0x80000000) != 0) {
                    stateMachine.label = i - Integer.MIN_VALUE;
                    break resume;
                }
            }
            stateMachine = new AlbumArtworkUploadContinuation(this, continuation);
        }
        Object result = stateMachine.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = stateMachine.label;
        AlbumArtworkUploader uploader;
        if (label != 0) {
            // Label 2 means the upload finished after suspending, so its result is returned as the
            // final value.
            if (label != 1) {
                if (label != 2) {
                    throw CollectionUtils.resumeBeforeInvoke();
                }
                ResultUtils.throwOnFailure(result);
                return result;
            }
            uploader = (AlbumArtworkUploader) stateMachine.L$0;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // A missing request, artwork URL or artwork id ends the call with null before anything
            // is downloaded.
            if (request == null) {
                return null;
            }
            URL artworkUrl = request.artworkUrl;
            if (artworkUrl == null) {
                return null;
            }
            String artworkId = request.artworkId;
            if (artworkId == null) {
                return null;
            }
            AlbumArtworkDirectDownloader downloader = (AlbumArtworkDirectDownloader) this.albumArtworkDownloader.get();
            // The uploader is kept in the state object because the upload step at label 2 is
            // called on it after a possible resume.
            stateMachine.L$0 = this;
            stateMachine.label = 1;
            // The callback adapter completes the state machine when the download reports.
            // getResult gives either the file at once or the suspension marker.
            ResponseCallback downloadFuture = ContinuationCallbackFactory.create(stateMachine);
            downloader.download(artworkId, null, artworkUrl, new DownloadCallback(downloadFuture));
            result = downloadFuture.getResult();
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
            uploader = this;
        }
        File file = (File) result;
        // A null file from the download also yields null, and no upload is started.
        if (file == null) {
            return null;
        }
        // The saved uploader is cleared because nothing after the upload needs it, and label 2
        // makes the resume return the upload's result directly.
        stateMachine.L$0 = null;
        stateMachine.label = 2;
        result = uploader.uploadFile(file, stateMachine);
        if (result == coroutineSingletons) {
            return coroutineSingletons;
        }
        return result;
    }

    public final Object uploadFile(File file, Continuation continuation) {
        // The response wrapper turns the upload callback into this coroutine's result, returning
        // the suspension marker until the transfer reports.
        ResponseCallback response = ContinuationCallbackFactory.create(continuation);
        startUpload(file, new UploadCallbackHandler(response));
        return response.getResult();
    }

    public final void startUpload(File file, UploadCallback callback) {
        Checks.checkNotNullParam(callback, 1);
        EventLogger.logMarker((EventLogger) eventLogger.get(), 501815938);
        MediaOptions options = new MediaOptions(null, null, false, false, false);
        MediaType mediaType = MediaType.ALBUM_ARTWORK;
        ExperimentFlags experimentFlags = CursorUtils.getFlags(experimentConfigProvider);
        AbExperiment experiment = AbExperiment.DEFAULT;
        // Width, height and size come from three integer experiment flags; the size value fills
        // both of the last two UploadSize slots.
        int width = ExperimentFlags.getInt(experiment, experimentFlags, 1577);
        int height = ExperimentFlags.getInt(experiment, experimentFlags, 1578);
        int size = ExperimentFlags.getInt(experiment, experimentFlags, 1576);
        UploadSize uploadSize = new UploadSize(width, height, size, size);
        MediaUpload upload = MediaUploadFactory.create(uploadSize, options, mediaType, file, null, 34, 0L, 0L);
        MediaTransferQueue queue = (MediaTransferQueue) mediaTransferQueue.get();
        MediaTransfer transfer = queue.createTransfer(upload, true);
        transfer.transferType = "mms";
        // The callback is attached before the transfer is enqueued at the end, and its work is
        // dispatched on the lazily built upload executor.
        transfer.addCallback(new TransferCallback(transfer, callback, this, 13), (Executor) uploadExecutor.getValue());
        MediaTransferQueue queue2 = (MediaTransferQueue) mediaTransferQueue.get();
        queue2.enqueue(transfer, null);
    }

    /** The downloader the artwork is fetched with before it is uploaded. */
    public final X.Provider<com.lanvedor.productinfra.music.downloader.AlbumArtworkDirectDownloader> downloader =
            () -> X.ArrayListUtils.appService(com.lanvedor.productinfra.music.downloader.AlbumArtworkDirectDownloader.class);
}
