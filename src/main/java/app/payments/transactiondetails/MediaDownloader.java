package app.payments.transactiondetails;

import com.lanvedor.ohai.HttpResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Downloads a media file (an ad's picture or video) from its URL into a file. */
public class MediaDownloader {
    private static volatile MediaDownloader instance;

    public final HttpClientProvider clients;

    public MediaDownloader(HttpClientProvider clients) {
        this.clients = clients;
    }

    public static MediaDownloader getInstance() {
        if (instance == null) {
            synchronized (MediaDownloader.class) {
                if (instance == null) {
                    instance = new MediaDownloader(HttpClientProvider.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * Downloads url into dest (replacing it); true when the server answered 2xx and the file was
     * written. kind names what is downloaded (4: a status ad's asset) and is only logged.
     */
    public boolean download(String url, File dest, int kind) {
        // A null url or dest fails without a request, and dest is left untouched.
        if (url == null || dest == null) {
            return false;
        }
        try {
            HttpResponse response = clients.getClient().sendRequest(url, "GET");
            // Any answer outside 2xx, redirects included, returns here before dest is opened, so
            // an existing file is kept.
            if (response.statusCode < 200 || response.statusCode >= 300) {
                return false;
            }
            // Opening dest truncates it. The stream is closed even when write throws.
            try (FileOutputStream out = new FileOutputStream(dest)) {
                out.write(response.body);
            }
            return true;
        } catch (IOException e) {
            com.lanvedor.util.Log.i("MediaDownloader/download failed; kind=" + kind + " " + e);
            // Also runs when sendRequest throws, so an earlier file at dest is removed too, not
            // only a half-written one.
            dest.delete();
            return false;
        }
    }
}
