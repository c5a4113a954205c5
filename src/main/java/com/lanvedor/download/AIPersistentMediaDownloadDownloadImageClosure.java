/*
 * Coroutine body that returns an image for a URL, preferring a copy kept on disk and falling back
 * to a network download. The file is named by UrlHelper.toKey of the URL under the mediaIO root; a
 * non-empty file that decodes within the max width and height is delivered at once, possibly after
 * recording extended media data and raising its file-cache count. Otherwise the file is deleted,
 * the preparing callback fires, a MediaDownloadJob is run for that file, and either the error
 * callback or the decoded result follows. Every callback runs through ContextSwitcher.withContext
 * on the coroutineScope holder, and label with L$0 record where execution resumes after each
 * suspension.
 */
package com.lanvedor.download;

import X.AIPersistentMediaDownload;
import X.AbConfig;
import X.BitmapCallback;
import X.CloseableUtils;
import X.Clock;
import X.CollectionUtils;
import X.Continuation;
import X.ContextSwitcher;
import X.CoroutineInvoker;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DbProvider;
import X.DbSession;
import X.DbSessionImpl;
import X.ExtendedMediaDataMap;
import X.ExtendedMediaInfo;
import X.FileCache;
import X.FileIndex;
import X.FileUtils;
import X.Function2;
import X.Intrinsics;
import X.JoinUtils;
import X.LateinitErrors;
import X.LazyUtils;
import X.LogUtils;
import X.MediaDataQueries;
import X.MediaDataRow;
import X.MediaDataStore;
import X.MediaDownloadJob;
import X.MediaIO;
import X.MediaType;
import X.NetworkClient;
import X.Preconditions;
import X.Preferences;
import X.RequestFactory;
import X.ResultUtils;
import X.RowIdFormatter;
import X.Settings;
import X.SuspendLambda;
import X.Unit;
import X.UrlHelper;
import X.VoidCallback;

import android.database.Cursor;
import android.graphics.Bitmap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class AIPersistentMediaDownloadDownloadImageClosure extends SuspendLambda implements Function2 {
    /**
     * Holds the target File only across the suspension at state 2, so the download step can reuse
     * it after the preparing callback returns; cleared to null before states 3 and 4 since nothing
     * afterwards needs it.
     */
    public Object L$0;
    /**
     * Resume point: 0 on first entry, 1 after the cached bitmap is delivered, 2 after the
     * preparing callback, 3 after the error callback, 4 after the download result is delivered.
     */
    public int label;
    public final AIPersistentMediaDownload this$0;
    public final int $maxHeight;
    public final ExtendedMediaDataMap $extendedMediaDataMap;
    public final BitmapCallback $successCallback;
    public final VoidCallback $preparingCallback;
    public final VoidCallback $errorCallback;
    public final int $maxWidth;
    public final String $url;

    /**
     * Argument order does not match field order: the first VoidCallback becomes the preparing
     * callback and the second the error callback, and maxWidth precedes maxHeight at the end.
     */
    public AIPersistentMediaDownloadDownloadImageClosure(ExtendedMediaDataMap extendedMediaDataMap, AIPersistentMediaDownload aIPersistentMediaDownload, String str, Continuation continuation, VoidCallback voidCallback, VoidCallback voidCallback2, BitmapCallback bitmapCallback, int i, int i2) {
        super(2, continuation);
        this.this$0 = aIPersistentMediaDownload;
        this.$url = str;
        this.$maxWidth = i;
        this.$maxHeight = i2;
        this.$extendedMediaDataMap = extendedMediaDataMap;
        this.$successCallback = bitmapCallback;
        this.$preparingCallback = voidCallback;
        this.$errorCallback = voidCallback2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AIPersistentMediaDownload aIPersistentMediaDownload = this.this$0;
        String str = this.$url;
        int i = this.$maxWidth;
        int i2 = this.$maxHeight;
        ExtendedMediaDataMap extendedMediaDataMap = this.$extendedMediaDataMap;
        BitmapCallback bitmapCallback = this.$successCallback;
        VoidCallback voidCallback = this.$preparingCallback;
        VoidCallback voidCallback2 = this.$errorCallback;
        return new AIPersistentMediaDownloadDownloadImageClosure(extendedMediaDataMap, aIPersistentMediaDownload, str, continuation, voidCallback, voidCallback2, bitmapCallback, i, i2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((AIPersistentMediaDownloadDownloadImageClosure) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        File file;
        // States 1, 3 and 4 follow the last callback of their branch, so resuming into them only
        // checks the result and finishes; state 2 restores the file and falls through to the
        // download below.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    file = (File) this.L$0;
                    ResultUtils.throwOnFailure(obj);
                } else if (i != 3) {
                    if (i != 4) {
                        throw CollectionUtils.illegalCoroutineState();
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                } else {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
            } else {
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            MediaIO mediaIO = this.this$0.mediaIO;
            // mediaIO has no fallback; if it was never set the call fails with an
            // uninitialized-property error instead of downloading.
            if (mediaIO != null) {
                String str = this.$url;
                String fileName = UrlHelper.toKey(str);
                Preconditions.check(fileName);
                Intrinsics.checkNotNull(fileName);
                // The file is named by the URL's key, so the same URL always maps to the same file
                // under the root directory, and the download below is given this same file.
                file = FileUtils.newFile(mediaIO.getDirectories().root, fileName);
                file.getAbsolutePath();
                // A zero-length file is treated like a missing one, so an earlier download that
                // left nothing is retried rather than decoded.
                if (file.exists() && file.length() > 0) {
                    Bitmap bitmap = AIPersistentMediaDownload.decodeBitmap(file, this.$maxWidth, this.$maxHeight);
                    // A null bitmap means the file could not be decoded at these bounds; control
                    // then drops to the delete-and-download path below.
                    if (bitmap != null) {
                        AIPersistentMediaDownload aIPersistentMediaDownload = this.this$0;
                        String str2 = this.$url;
                        ExtendedMediaDataMap extendedMediaDataMap = this.$extendedMediaDataMap;
                        Intrinsics.checkNotNullParameter(str2, 0);
                        // Saving is skipped only when the stored media row is already marked as extended
                        boolean alreadyExtended = false;
                        // With no map the lookup is skipped and alreadyExtended stays false, so
                        // the data is saved with a null map.
                        if (extendedMediaDataMap != null) {
                            ExtendedMediaInfo extendedMediaInfo = extendedMediaDataMap.entries.get(UrlHelper.toKey(str2));
                            // A row id of -1 is handled like a missing entry: it is only logged,
                            // and saving still happens below.
                            if (extendedMediaInfo == null || extendedMediaInfo.rowId == -1) {
                                StringBuilder message = CollectionUtils.newStringBuilder();
                                message.append("AIPersistentMediaDownload/no extended media data found for ");
                                message.append(str2);
                                message.append(" / ");
                                Object obj2 = null;
                                if (extendedMediaInfo != null) {
                                    obj2 = Long.valueOf(extendedMediaInfo.rowId);
                                }
                                message.append(obj2);
                                LogUtils.log(message);
                            } else {
                                MediaDataStore mediaDataStore = aIPersistentMediaDownload.mediaDataStore;
                                List rowIds = Intrinsics.listOf(extendedMediaInfo.rowId);
                                DbSession dbSession = ((DbProvider) mediaDataStore.dbProvider.get()).get();
                                ArrayList rows;
                                try {
                                    Cursor cursor = ((DbSessionImpl) dbSession).database.query(MediaDataQueries.GET_MEDIA_DATA_BY_ROW_ID, "GET_MEDIA_DATA_BY_ROW_ID_SQL", new String[]{JoinUtils.joinToString(",", "", "", rowIds, RowIdFormatter.INSTANCE)});
                                    try {
                                        rows = CollectionUtils.newArrayList();
                                        while (cursor.moveToNext()) {
                                            rows.add(mediaDataStore.readRow(cursor));
                                        }
                                    } catch (Throwable e) {
                                        // On a read error the cursor is closed with the error
                                        // passed along and the error is rethrown, which the outer
                                        // catch then uses to close the session as well.
                                        CloseableUtils.closeFinally(cursor, e);
                                        throw e;
                                    }
                                    cursor.close();
                                } catch (Throwable e) {
                                    CloseableUtils.closeFinally(dbSession, e);
                                    throw e;
                                }
                                dbSession.close();
                                // Only the first returned row decides; no rows counts as not
                                // extended, so a row id that matches nothing is saved again.
                                alreadyExtended = !rows.isEmpty() && ((MediaDataRow) rows.get(0)).isExtended;
                            }
                        }
                        if (!alreadyExtended) {
                            aIPersistentMediaDownload.saveExtendedMediaData(extendedMediaDataMap, file, str2);
                            // Raises the stored count for this path by one, e.g. a count of 3 is
                            // recorded as 4; this happens only when the data was not already
                            // extended.
                            int count = ((FileIndex) LazyUtils.get(aIPersistentMediaDownload.fileIndex)).getCount(file.getAbsolutePath());
                            ((FileCache) LazyUtils.get(aIPersistentMediaDownload.fileCache)).recordFile(file, count + 1, true);
                        }
                        CoroutineScopeHolder coroutineScopeHolder = this.this$0.coroutineScope;
                        if (coroutineScopeHolder != null) {
                            BitmapCallback bitmapCallback = this.$successCallback;
                            this.label = 1;
                            // If withContext suspends, the body returns the suspended marker and
                            // is later resumed at state 1, which just returns; otherwise the
                            // callback already ran and the body returns directly.
                            if (ContextSwitcher.withContext(this, coroutineScopeHolder, new AIPersistentMediaDownload$downloadImage$1$1(bitmap, null, bitmapCallback)) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            return Unit.INSTANCE;
                        }
                        LateinitErrors.throwUninitialized();
                        throw null;
                    }
                }
                // Reached when the cached file is missing, empty or undecodable; deleting clears a
                // bad file before the download is given the same path, and does nothing when no
                // file exists.
                file.delete();
                CoroutineScopeHolder coroutineScopeHolder2 = this.this$0.coroutineScope;
                if (coroutineScopeHolder2 != null) {
                    VoidCallback voidCallback = this.$preparingCallback;
                    // The file is kept in L$0 because the local variable does not survive a
                    // suspension; state 2 reads it back.
                    this.L$0 = file;
                    this.label = 2;
                    // When not suspended, execution falls straight through to the download; when
                    // suspended, resumption at state 2 reaches the same code.
                    if (ContextSwitcher.withContext(this, coroutineScopeHolder2, new AIPersistentMediaDownload$downloadImage$1$2(null, voidCallback)) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    LateinitErrors.throwUninitialized();
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedProperty("mediaIO");
                throw null;
            }
        }
        AIPersistentMediaDownload aIPersistentMediaDownload2 = this.this$0;
        String str3 = this.$url;
        Intrinsics.checkNotNullParameter(str3, 0);
        MediaType mediaType = MediaType.IMAGE;
        Intrinsics.checkNotNullParameter(mediaType, 2);
        Intrinsics.checkNotNullParameter(file, 3);
        // Builds the download job from the downloader's lazily held services, the IMAGE media
        // type, the target file, the URL and an image/jpeg content type.
        MediaDownloadJob mediaDownloadJob = new MediaDownloadJob((NetworkClient) LazyUtils.get(aIPersistentMediaDownload2.networkClient), (Clock) LazyUtils.get(aIPersistentMediaDownload2.clock), (RequestFactory) LazyUtils.get(aIPersistentMediaDownload2.requestFactory), (AbConfig) LazyUtils.get(aIPersistentMediaDownload2.abConfig), (Preferences) aIPersistentMediaDownload2.preferences.get(), mediaType, (Settings) LazyUtils.get(aIPersistentMediaDownload2.settings), file, str3, "image/jpeg");
        // A job that reports success still counts as failed if it left the file missing or empty,
        // matching the cache check above.
        if (!mediaDownloadJob.execute().result.isSuccess() || !file.exists() || file.length() == 0) {
            CoroutineScopeHolder coroutineScopeHolder3 = this.this$0.coroutineScope;
            if (coroutineScopeHolder3 != null) {
                VoidCallback voidCallback2 = this.$errorCallback;
                this.L$0 = null;
                this.label = 3;
                if (ContextSwitcher.withContext(this, coroutineScopeHolder3, new AIPersistentMediaDownload$downloadImage$1$3(null, voidCallback2)) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                LateinitErrors.throwUninitialized();
                throw null;
            }
        } else {
            // Extended data is saved after every successful download without the already-extended
            // check used for cached files, and the file-cache count is not raised on this path.
            this.this$0.saveExtendedMediaData(this.$extendedMediaDataMap, file, this.$url);
            // Decoding can still return null here; the block run at state 4 turns that into an
            // error callback instead of a success.
            Bitmap downloadedBitmap = AIPersistentMediaDownload.decodeBitmap(file, this.$maxWidth, this.$maxHeight);
            CoroutineScopeHolder coroutineScopeHolder4 = this.this$0.coroutineScope;
            if (coroutineScopeHolder4 != null) {
                BitmapCallback bitmapCallback2 = this.$successCallback;
                VoidCallback voidCallback3 = this.$errorCallback;
                this.L$0 = null;
                this.label = 4;
                if (ContextSwitcher.withContext(this, coroutineScopeHolder4, new AIPersistentMediaDownload$downloadImage$1$4(downloadedBitmap, null, voidCallback3, bitmapCallback2)) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                LateinitErrors.throwUninitialized();
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
