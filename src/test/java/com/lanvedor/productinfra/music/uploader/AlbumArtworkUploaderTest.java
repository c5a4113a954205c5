package com.lanvedor.productinfra.music.uploader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import X.ContextSwitcher;
import X.MediaTransfer;
import X.MediaTransferQueue;
import X.MediaType;
import X.MusicUploadRequest;
import X.Preconditions2;
import X.ServiceRegistry;

import java.io.File;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Uploading a song's album artwork: the file goes into the media transfer queue as album artwork;
 * with no media server to reach the upload gives no URL; a request without an artwork URL uploads nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumArtworkUploaderTest {

    /**
     * Runs a suspend lambda to completion on the test thread and returns its result.
     */
    private static Object run(X.Function2 body) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(body));
    }

    @Test
    public void artworkIsQueuedAndFailsWithoutServer() throws Exception {
        AlbumArtworkUploader uploader = new AlbumArtworkUploader(Preconditions2.lazyScope());
        File artwork = File.createTempFile("artwork", ".jpg");
        // The content does not matter, since only the queued transfer is inspected.
        Files.write(artwork.toPath(), new byte[] {1, 2, 3});

        // No media server can be reached, so the upload returns null, but its transfer stays in
        // the queue.
        Object url = run((s, c) -> uploader.uploadFile(artwork, (X.Continuation) c));
        assertNull(url);
        // The queue is fetched from the registry under key 50346; it must hold exactly the one
        // transfer the uploader added.
        MediaTransferQueue queue = (MediaTransferQueue) ServiceRegistry.get(50346);
        assertEquals(1, queue.transfers.size());
        MediaTransfer transfer = queue.transfers.get(0);
        assertEquals(MediaType.ALBUM_ARTWORK, transfer.upload.mediaType);
        assertEquals("mms", transfer.transferType);

        // A request with a null artwork URL returns null without uploading.
        assertNull(run((s, c) -> uploader.uploadAlbumArtwork(new MusicUploadRequest(null, "a1"), (X.Continuation) c)));
    }
}
