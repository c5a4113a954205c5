/*
 * Manages the on-disk cache of status ad assets, downloads them and reports the result back to the
 * ad buffer. downloadAdAssets fetches the actor's profile picture, the optional link image and the
 * creative media into one files-dir folder, naming each file by the ad's tracking token. Media
 * type 2 instead goes through a HEAD request, a size sync with the ads table and a queued download
 * task. Outcomes end in notifyAdReady or notifyDownloadError, which take the ad out of the queue's
 * pending set, post a task to the owner's handler, clear the buffer's busy flag and refresh the
 * buffer.
 */
package app.payments.transactiondetails;

import com.lanvedor.ohai.HttpResponse;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.TrafficStats;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Handles local file and folder manipulation.
 */
public class StatusAdFileManager {

    public static volatile StatusAdFileManager instance;

    public final AppContext appContext;
    public final StatusAdInfoReader adInfoReader;
    public final HttpClientProvider httpClientProvider;
    public final MediaDownloader mediaDownloader;
    public final MediaDownloadQueue downloadQueue;

    public StatusAdFileManager(AppContext appContext, StatusAdInfoReader adInfoReader, HttpClientProvider httpClientProvider, MediaDownloader mediaDownloader, MediaDownloadQueue downloadQueue) {
        this.appContext = appContext;
        this.adInfoReader = adInfoReader;
        this.httpClientProvider = httpClientProvider;
        this.mediaDownloader = mediaDownloader;
        this.downloadQueue = downloadQueue;
    }

    /**
     * Also creates the shared MediaDownloadQueue singleton on demand, with its own double-checked
     * lock, before wiring it in.
     */
    public static StatusAdFileManager getInstance() {
        if (instance == null) {
            synchronized (StatusAdFileManager.class) {
                if (instance == null) {
                    AppContext appContext = AppContext.instance;
                    StatusAdInfoReader adInfoReader = StatusAdInfoReader.getInstance();
                    HttpClientProvider httpClientProvider = HttpClientProvider.getInstance();
                    MediaDownloader mediaDownloader = MediaDownloader.getInstance();
                    if (MediaDownloadQueue.instance == null) {
                        synchronized (MediaDownloadQueue.class) {
                            if (MediaDownloadQueue.instance == null) {
                                MediaDownloadQueue.instance = new MediaDownloadQueue(appContext, DefaultTaskRunner.getInstance(), StorageInfo.getInstance(), MediaDownloader.getInstance());
                            }
                        }
                    }
                    instance = new StatusAdFileManager(appContext, adInfoReader, httpClientProvider, mediaDownloader, MediaDownloadQueue.instance);
                }
            }
        }
        return instance;
    }

    /**
     * @return The given time in whole seconds, as a string.
     */
    public static String millisToSecondsString(long millis) {
        // Truncates toward zero: 1999 ms gives "1" and 999 ms gives "0".
        return String.valueOf(TimeUnit.MILLISECONDS.toSeconds(millis));
    }

    /**
     * @return The folder where ads are cached.
     */
    public File getAdCacheDir() {
        // Created on demand under the app's private files directory; every cache file path below
        // resolves against this folder.
        File dir = new File(appContext.context.getFilesDir(), "Stads");
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * @return File used to store ad's 'link' image, or {@code null} if the ad has no link image.
     */
    public File getLinkImageFile(StatusAd ad) {
        // Only link ads carry a link image, and a file name needs both the URL and the mimetype.
        if (!(ad instanceof StatusAdLinkAd)) {
            return null;
        }
        StatusAdLinkAd linkAd = (StatusAdLinkAd) ad;
        if (linkAd.imageUrl == null || linkAd.imageMimetype == null) {
            return null;
        }
        // Each name is the tracking token, then a role suffix, then an extension taken from the
        // mimetype; token abc gives abc-link-image.<extension>.
        return new File(getAdCacheDir(), ad.trackingToken + "-link-image." + BitmapDecoder.getFileExtension(linkAd.imageMimetype));
    }

    /**
     * @return File used to store the ad's creative image.
     */
    public File getMediaImageFile(StatusAd ad) {
        // Also used as the destination for media type 2 in both download paths, despite the image
        // suffix.
        return new File(getAdCacheDir(), ad.trackingToken + "-media-image." + BitmapDecoder.getFileExtension(ad.creative.mediaMimetype));
    }

    /**
     * @return File used to store actor's profile pic.
     */
    public File getProfilePicFile(StatusAd ad) {
        return new File(getAdCacheDir(), ad.trackingToken + "-profile-pic." + BitmapDecoder.getFileExtension(ad.actor.photoMimetype));
    }

    /**
     * Downloads all assets for the given {@link StatusAd}.
     *
     * @param ad       The ad which holds all the assets that need to be downloaded.
     * @param listener Callback for downloading callbacks.
     */
    public void downloadAdAssets(StatusAd ad, final StatusAdDownloadListener listener) {
        try {
            // Tags this thread's socket traffic for network stats; the finally block clears the
            // tag on every return, including the early error returns.
            TrafficStats.setThreadStatsTag(0xc);
            // When every needed file already exists, nothing is downloaded and the ad is reported
            // ready at once.
            if (!hasCachedAssets(ad)) {
                File destFile = getProfilePicFile(ad);
                // Downloads run in order: profile picture, link image, creative. The first failure
                // reports an error and stops, and earlier files stay in the cache. hasCachedAssets
                // then stays false, so the next call starts from the profile picture again.
                if (!mediaDownloader.download(ad.actor.photoUrl, destFile, 4)) {
                    notifyDownloadError(listener);
                    return;
                } else {
                    destFile = getLinkImageFile(ad);
                    if (destFile != null) {
                        MediaDownloader mediaDownloader = this.mediaDownloader;
                        // The cast holds because getLinkImageFile returns non-null only for link
                        // ads.
                        String str = ((StatusAdLinkAd) ad).imageUrl;
                        Assertions.assertNotNull(str);
                        if (!mediaDownloader.download(str, destFile, 4)) {
                            notifyDownloadError(listener);
                            return;
                        }
                    }
                    destFile = getMediaImageFile(ad);
                    destFile.toString();
                    // Media type 2 goes to the size-checked path, which reports its own outcome,
                    // so this method returns without notifying.
                    if (ad.creative.mediaType == 2) {
                        downloadVideoWithSizeCheck(ad, destFile, listener);
                        return;
                    } else if (!mediaDownloader.download(ad.creative.mediaUrl, destFile, 4)) {
                        notifyDownloadError(listener);
                        return;
                    }
                }
            }
            notifyAdReady(ad, listener);
        } finally {
            TrafficStats.clearThreadStatsTag();
        }
    }

    /**
     * Notify that the ad is ready to be displayed, if the listener is attached.
     */
    public final void notifyAdReady(StatusAd ad, final StatusAdDownloadListener listener) {
        if (listener != null) {
            // The listener must be an AdDownloadCallbackAdapter; its request supplies the buffer
            // manager.
            StatusAdBufferManager bufferManager = (((AdDownloadCallbackAdapter) listener).request).buffer;

            bufferManager.adEventLogger.log(new AdEvent("ad_ready_to_display", ad.trackingToken, -1L, -1, ad.id, null, -1, null, -1,
                    -1L, -1L, null, null, null, -1, -1, null, null, null));
            StatusAdQueue statusAdQueue = bufferManager.statusAdQueue;
            boolean isRemoved;
            synchronized (statusAdQueue) {
                // Under the queue lock, isRemoved is true only when the ad was still pending and
                // was then added to readyAds. Because && short-circuits, an ad that is no longer
                // pending is never added, and nothing is posted.
                isRemoved = statusAdQueue.pendingAds.remove(ad) && statusAdQueue.readyAds.add(ad);
            }
            if (isRemoved) {
                statusAdQueue.owner.handler.post(new DisplayReadyTask(statusAdQueue, ad));
            }
            // busy is cleared before refreshBuffer, on both the ready path and the error path.
            bufferManager.busy.set(false);
            bufferManager.refreshBuffer();
        }
    }

    /**
     * Method starts downloading Ad's video with file size check, if needed.
     *
     * @param ad       The ad whose assets should be downloaded.
     * @param destFile The file to be downloaded to.
     * @param listener Callback for downloading callbacks.
     */
    public final void downloadVideoWithSizeCheck(StatusAd ad, File destFile, StatusAdDownloadListener listener) {
        HttpResponse response;
        try {
            // A HEAD request reads the content length without the body; an IOException is reported
            // as a download error.
            response = this.httpClientProvider.getClient().sendRequest(ad.creative.mediaUrl, "HEAD");
        } catch (IOException e) {
            notifyDownloadError(listener);
            return;
        }
        long contentLength = response.getContentLength();
        long currentAdMediaSize = ad.creative.mediaSize;
        // Only a positive length proceeds; zero or a negative value falls through to the error
        // notification at the end.
        if (contentLength > 0) {
            StatusAd adToBeQueued = ad;
            // Example: 1000 stored and 1200 reported sets creative_media_size to 1200 in the row,
            // then re-reads the ad so the queued ad carries 1200.
            if (currentAdMediaSize != contentLength) {
                SQLiteDatabase db = adInfoReader.dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("creative_media_size", Long.valueOf(contentLength));
                // Exactly one row must change; 0 rows, for example when the ad row is gone, counts
                // as a download error.
                if (db.update("ads", values, "tracking_token=?", new String[]{ad.trackingToken}) != 1) {
                    notifyDownloadError(listener);
                    return;
                }
                // Re-read the ad so it carries the updated media size
                StatusAdInfoReader reader = adInfoReader;
                String trackingToken = ad.trackingToken;
                SQLiteDatabase readableDb = reader.dbHelper.getReadableDatabase();
                StatusAd updatedAd;
                // Uses the projection readAdInfo expects; only the first matching row is read.
                try (Cursor cursor = readableDb.query("ads", AdDbColumns.adColumns, "tracking_token=?", new String[]{trackingToken}, null, null, null)) {
                    if (cursor != null && cursor.moveToNext()) {
                        updatedAd = reader.readAdInfo(readableDb, cursor);
                    } else {
                        updatedAd = null;
                    }
                }
                Assertions.assertNotNull(updatedAd);
                adToBeQueued = updatedAd;
            }
            MediaDownloadQueue queue = this.downloadQueue;
            String mediaUrl = adToBeQueued.creative.mediaUrl;
            // The callback gets this manager, the listener, the reported length and the possibly
            // re-read ad; the file target also gets that length and the queue's storage info.
            DownloadCallback callback = new DownloadCallback(this, listener, contentLength, adToBeQueued);
            FileDownloadTarget target = new FileDownloadTarget(queue.appContext, queue.storageInfo, destFile, contentLength);
            ((DefaultTaskRunner) queue.taskRunner).execute(new MediaDownloadTask(queue.mediaDownloader, mediaUrl, destFile, target, callback));
            return;
        }
        notifyDownloadError(listener);
    }

    /**
     * Notify that downloading the ad's assets failed, if the listener is attached.
     */
    public final void notifyDownloadError(StatusAdDownloadListener listener) {
        if (listener != null) {
            // Takes the ad from the request rather than from a parameter, so the logged and
            // removed ad is the one the request was made for.
            AdDownloadRequest request = ((AdDownloadCallbackAdapter) listener).request;
            StatusAdBufferManager bufferManager = request.buffer;
            StatusAd ad = request.ad;

            bufferManager.adEventLogger.logEvent(ad, "download_error");
            StatusAdQueue statusAdQueue = bufferManager.statusAdQueue;
            boolean isRemoved;
            synchronized (statusAdQueue) {
                // Unlike the ready path, the ad is only dropped from pending and not added
                // anywhere; the error task is posted only if it was still pending.
                isRemoved = statusAdQueue.pendingAds.remove(ad);
            }
            if (isRemoved) {
                statusAdQueue.owner.handler.post(new DownloadErrorTask(statusAdQueue, ad));
            }
            bufferManager.busy.set(false);
            bufferManager.refreshBuffer();
        }
    }

    /**
     * Checks if an intent can be resolved by an installed app.
     */
    public boolean canResolveIntent(Intent intent) {
        PackageManager pm = this.appContext.context.getPackageManager();
        // A null PackageManager counts as not resolvable.
        return pm != null && pm.resolveActivity(intent, 0) != null;
    }

    /**
     * Check if we have cached all ad's media assets.
     */
    public boolean hasCachedAssets(StatusAd ad) {
        // The media and profile picture files are always required; the link image file only when
        // getLinkImageFile names one.
        if (!getMediaImageFile(ad).exists() || !getProfilePicFile(ad).exists()) {
            return false;
        }
        File linkImageFile = getLinkImageFile(ad);
        return linkImageFile == null || linkImageFile.exists();
    }
}
