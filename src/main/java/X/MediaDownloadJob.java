package X;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Downloads one media file from its URL into a target file: the body goes to a temporary file
 * beside the target, which replaces the target only once the whole body has arrived.
 */
public class MediaDownloadJob {
    public final NetworkClient networkClient;
    public final Clock clock;
    public final RequestFactory requestFactory;
    public final AbConfig abConfig;
    public final Preferences preferences;
    public final MediaType mediaType;
    public final Settings settings;
    public final File target;
    public final String url;
    public final String mimeType;

    public MediaDownloadJob(NetworkClient networkClient, Clock clock, RequestFactory requestFactory, AbConfig abConfig, Preferences preferences, MediaType mediaType, Settings settings, File target, String url, String mimeType) {
        this.networkClient = networkClient;
        this.clock = clock;
        this.requestFactory = requestFactory;
        this.abConfig = abConfig;
        this.preferences = preferences;
        this.mediaType = mediaType;
        this.settings = settings;
        this.target = target;
        this.url = url;
        this.mimeType = mimeType;
    }

    /** Runs the download; failures are reported in the outcome, never thrown. */
    public Outcome execute() {
        // Timed from before the connection opens, so the duration includes connecting.
        long start = clock.now();
        // The .part file sits beside the target, so the final rename stays within one folder.
        File partial = new File(target.getPath() + ".part");
        // Both streams close on every path, including failures.
        try (InputStream in = networkClient.open(requestFactory.create(url, mimeType));
             OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[8192];
            long total = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                total += n;
            }
            // Closed before the rename so all bytes are written out; the later automatic close
            // then does nothing.
            out.close();
            // renameTo reports failure only by returning false, so it is turned into an exception
            // that reaches the cleanup below.
            if (!partial.renameTo(target)) {
                throw new IOException("cannot move download to " + target);
            }
            // The byte count is the body as written; for example, reads of 8192, 8192 and 100 give
            // 16484.
            return new Outcome(Result.SUCCESS, total, clock.now() - start);
        } catch (IOException | RuntimeException e) {
            com.lanvedor.util.Log.w("MediaDownloadJob/failed " + mediaType + " " + e);
            // Drops the partial body so no .part file is left behind; the target is not touched.
            partial.delete();
            // A failure reports 0 bytes even if some arrived, while the duration still covers the
            // whole attempt.
            return new Outcome(Result.FAILED, 0, clock.now() - start);
        }
    }

    /** How a download ended. */
    public enum Result {
        SUCCESS, FAILED;

        public boolean isSuccess() {
            return this == SUCCESS;
        }
    }

    /** The result of a download with the bytes written and the time it took. */
    public static final class Outcome {
        public final Result result;
        public final long bytes;
        public final long durationMs;

        Outcome(Result result, long bytes, long durationMs) {
            this.result = result;
            this.bytes = bytes;
            this.durationMs = durationMs;
        }
    }
}
