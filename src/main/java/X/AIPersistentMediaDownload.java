package X;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lanvedor.download.AIPersistentMediaDownloadDownloadImageClosure;

import java.io.File;

/**
 * Downloads the AI's media images into a persistent file cache and hands each decoded bitmap to
 * its callbacks; the work runs on {@link #ioContext}, the callbacks through {@link #coroutineScope}.
 * The lazies are kotlin Lazy values or providers ({@link LazyUtils#get}).
 */
public class AIPersistentMediaDownload {
    public MediaIO mediaIO;
    public final MediaDataStore mediaDataStore;
    public final Object fileIndex;
    public final Object fileCache;
    public final Object networkClient;
    public final Object clock;
    public final Object requestFactory;
    public final Object abConfig;
    public final Provider preferences;
    public final Object settings;
    public CoroutineScopeHolder coroutineScope;
    public final kotlin.coroutines.CoroutineContext ioContext;

    public AIPersistentMediaDownload(MediaIO mediaIO, MediaDataStore mediaDataStore, Object fileIndex, Object fileCache, Object networkClient, Object clock, Object requestFactory, Object abConfig, Provider preferences, Object settings, CoroutineScopeHolder coroutineScope, kotlin.coroutines.CoroutineContext ioContext) {
        this.mediaIO = mediaIO;
        this.mediaDataStore = mediaDataStore;
        this.fileIndex = fileIndex;
        this.fileCache = fileCache;
        this.networkClient = networkClient;
        this.clock = clock;
        this.requestFactory = requestFactory;
        this.abConfig = abConfig;
        this.preferences = preferences;
        this.settings = settings;
        this.coroutineScope = coroutineScope;
        this.ioContext = ioContext;
    }

    /**
     * Loads the image at {@code url} (from the cache, else by downloading it), scaled down to fit
     * maxWidth x maxHeight: {@code preparing} runs before a download, then {@code success} gets the
     * bitmap or {@code error} runs.
     */
    public Job downloadImage(String url, int maxWidth, int maxHeight, ExtendedMediaDataMap extendedMediaDataMap, VoidCallback preparing, VoidCallback error, BitmapCallback success) {
        // The closure holds the bounds, the map and all three callbacks; the caller can use the
        // returned Job to cancel the load.
        AIPersistentMediaDownloadDownloadImageClosure block = new AIPersistentMediaDownloadDownloadImageClosure(extendedMediaDataMap, this, url, null, preparing, error, success, maxWidth, maxHeight);
        return ContextSwitcher.launch(0, ioContext, block, coroutineScope);
    }

    /**
     * The image in {@code file}, subsampled by powers of two while it is larger than
     * maxWidth x maxHeight (a bound of 0 or less is no bound); null when it can't be decoded.
     */
    public static Bitmap decodeBitmap(File file, int maxWidth, int maxHeight) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // The first pass reads only the width and height and allocates no pixels, so the sample
        // size is known before the real decode.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        int sample = 1;
        // An unreadable file leaves the bounds at zero or below; sample then stays 1 and the
        // second decode returns null.
        if (bounds.outWidth > 0 && bounds.outHeight > 0) {
            // Doubles while either halved side still meets its bound, so neither side drops below
            // its bound. Example: 4000x3000 with 1000x1000 gives 2, then 4, and stops at 4 (4000/8
            // is 500), decoding 1000x750.
            while ((maxWidth > 0 && bounds.outWidth / (sample * 2) >= maxWidth)
                    || (maxHeight > 0 && bounds.outHeight / (sample * 2) >= maxHeight)) {
                sample *= 2;
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Sample is always a power of two, which the decoder applies exactly.
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * Stores {@code file} as the media of the row that the map holds for {@code url}; nothing is
     * stored when the map has no row for it.
     */
    public void saveExtendedMediaData(ExtendedMediaDataMap extendedMediaDataMap, File file, String url) {
        if (extendedMediaDataMap == null) {
            return;
        }
        // Looked up by UrlHelper.toKey(url), so the map must be keyed the same way.
        ExtendedMediaInfo info = extendedMediaDataMap.entries.get(UrlHelper.toKey(url));
        // A rowId of -1 stands for no stored row, so nothing is marked.
        if (info == null || info.rowId == -1) {
            return;
        }
        mediaDataStore.markExtended(info.rowId, file.getAbsolutePath());
    }
}
