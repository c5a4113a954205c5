/*
 * Holds the state of a suspended uploadAlbumArtwork call: label is the point to resume at, L$0 is
 * a saved local, and result is the value handed back on resume.
 */
package X;

import com.lanvedor.productinfra.music.uploader.AlbumArtworkUploader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of AlbumArtworkUploader.uploadAlbumArtwork while it waits for the download and the upload. */
public final class AlbumArtworkUploadContinuation extends ContinuationImpl implements Continuation.Handle {
    public final AlbumArtworkUploader uploader;
    public Object L$0;
    public Object result;
    public int label;

    public AlbumArtworkUploadContinuation(AlbumArtworkUploader uploader, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.uploader = uploader;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks this as a resumption when uploadAlbumArtwork is re-entered
        // with null and this continuation.
        this.label |= Integer.MIN_VALUE;
        return uploader.uploadAlbumArtwork(null, this);
    }
}
