package com.lanvedor.gallerypicker.ui.viewmodels;

import X.Continuation;
import X.CoroutineMutex;
import X.FlowEmitter;
import X.GalleryFolder;
import X.GalleryMediaScope;
import X.MutableStateFlow2;
import X.ObservableValue;
import X.Unit;
import X._1jU;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.AndroidViewModel;

import common.BufferOverflow;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The gallery picker's folders: loads the media store's buckets (all media, albums, the app's own
 * media, motion photos) for the chosen media types and publishes them as FoldersLoaded, merging
 * folders found later into {@link #folderMapFlow}.
 */
public class GalleryPickerViewModel extends AndroidViewModel {
    /** Media type bits: 1 photos, 4 videos, 2 GIFs. */
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_GIF = 2;
    public static final int TYPE_VIDEO = 4;
    /** Where the app keeps its own media, relative to the shared storage. */
    public static final String APP_MEDIA_PATH = "Android/media/com.pelnerio/";

    /**
     * getMediaTypes reads the last entry of this flow's replay cache, so only the latest choice of
     * types matters.
     */
    public final FlowEmitter mediaTypesFlow = new _1jU(BufferOverflow.DROP_OLDEST, 1, 0);
    public final ObservableValue foldersLoadedFlow = new MutableStateFlow2(null);
    /** The folders by id, once loaded; null before. */
    public final ObservableValue folderMapFlow = new MutableStateFlow2(null);
    public final CoroutineMutex mutex = new CoroutineMutex();
    public final ContentResolver contentResolver;

    public GalleryPickerViewModel(Application application) {
        super(application);
        this.contentResolver = application.getContentResolver();
    }

    /** The media types chosen last (bits TYPE_*); photos and videos until one is chosen. */
    public int getMediaTypes() {
        List<Object> cache = mediaTypesFlow.getReplayCache();
        // The last cached entry is the newest choice. With none yet, 1|4 = 5, which means photos
        // and videos.
        return cache.isEmpty() ? TYPE_PHOTO | TYPE_VIDEO : ((Number) cache.get(cache.size() - 1)).intValue();
    }

    /** Adds the all-media folder (photos only or videos only when asked, else the chosen types). */
    public static Object collectAllBuckets(GalleryPickerViewModel$BucketsCollector collector, GalleryPickerViewModel viewModel,
            Continuation continuation, boolean photosOnly, boolean videosOnly) {
        // photosOnly takes precedence when both flags are set.
        int types = photosOnly ? TYPE_PHOTO : videosOnly ? TYPE_VIDEO : viewModel.getMediaTypes();
        // asOneFolder puts every row under the all-media id, so this adds at most one folder.
        viewModel.addBuckets(collector, typeSelection(types), new String[0], true);
        return Unit.INSTANCE;
    }

    /** Adds one folder per media store bucket of the chosen types; motion photos are left to their own step. */
    public static Object collectAlbumBuckets(GalleryPickerViewModel$BucketsCollector collector, GalleryPickerViewModel viewModel,
            Continuation continuation, boolean loadMotionPhotos) {
        // loadMotionPhotos is not read here.
        viewModel.addBuckets(collector, typeSelection(viewModel.getMediaTypes()), new String[0], false);
        return Unit.INSTANCE;
    }

    /** Adds the buckets of the app's own media. */
    public static Object collectWhatsAppBuckets(GalleryPickerViewModel$BucketsCollector collector, GalleryPickerViewModel viewModel,
            Continuation continuation) {
        // The type clause is parenthesized so that its OR does not bind past the AND. For example,
        // photos and videos give (media_type=1 OR media_type=3) AND relative_path LIKE ?.
        String where = "(" + typeSelection(viewModel.getMediaTypes()) + ") AND " + MediaStore.MediaColumns.RELATIVE_PATH + " LIKE ?";
        // The trailing % matches the folder and everything below it. The path is passed as an
        // argument, not spliced into the SQL.
        viewModel.addBuckets(collector, where, new String[] {APP_MEDIA_PATH + "%"}, false);
        return Unit.INSTANCE;
    }

    /** Adds a folder of the motion photos (JPEGs with an embedded video, named *.MP.jpg) when they are asked for. */
    public static Object collectMotionPhotoBuckets(GalleryPickerViewModel$BucketsCollector collector, GalleryPickerViewModel viewModel,
            Continuation continuation, boolean loadMotionPhotos) {
        if (loadMotionPhotos) {
            String where = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    + " AND " + MediaStore.MediaColumns.DISPLAY_NAME + " LIKE ?";
            int count = 0;
            Uri cover = null;
            // The query sorts newest first, so the first row is the newest motion photo and
            // becomes the cover.
            try (Cursor cursor = viewModel.query(where, new String[] {"%.MP.jpg"})) {
                if (cursor != null) {
                    count = cursor.getCount();
                    if (cursor.moveToFirst()) {
                        cover = MediaStore.Files.getContentUri("external", cursor.getLong(0));
                    }
                }
            }
            // With no match, no folder is added, so an empty motion-photos folder never appears.
            if (count > 0) {
                collector.add(new GalleryFolder(MOTION_PHOTOS_ID, "Motion photos", count, cover));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Publishes the folders as the scope says (see GalleryPickerViewModelNotifyFolderAddedClosure2).
     * The first full load also starts the folder map, into which folders added later are merged.
     */
    public static Object publishBuckets(GalleryMediaScope scope, GalleryPickerViewModel viewModel, List folders, Continuation continuation) {
        // Only the first default-scope publish fills the map; later publishes leave it as it is
        // here.
        if (scope == GalleryMediaScope.DEFAULT && viewModel.folderMapFlow.getValue() == null) {
            // A repeated id keeps its first position in the map but takes the value of the last
            // folder with that id.
            Map<Integer, GalleryFolder> map = new LinkedHashMap<>();
            for (Object folder : folders) {
                map.put(((GalleryFolder) folder).id, (GalleryFolder) folder);
            }
            viewModel.folderMapFlow.setValue(map);
        }
        return new GalleryPickerViewModelNotifyFolderAddedClosure2(scope, viewModel, folders, continuation).invokeSuspend(Unit.INSTANCE);
    }

    /** The id of the motion photos folder (bucket ids are hashes of paths, so a fixed negative id stays clear of them). */
    public static final int MOTION_PHOTOS_ID = -2;

    private static String typeSelection(int types) {
        StringBuilder where = new StringBuilder();
        String column = MediaStore.Files.FileColumns.MEDIA_TYPE;
        // GIFs are image rows in the media store, so either the photo bit or the GIF bit selects
        // images.
        if ((types & (TYPE_PHOTO | TYPE_GIF)) != 0) {
            where.append(column).append('=').append(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        }
        if ((types & TYPE_VIDEO) != 0) {
            if (where.length() > 0) {
                where.append(" OR ");
            }
            where.append(column).append('=').append(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        }
        // With no known bit set, the clause is "0", which matches no row. An empty selection would
        // match every row.
        return where.length() == 0 ? "0" : where.toString();
    }

    private Cursor query(String where, String[] args) {
        // Column order matters: readers take _ID at index 0, the bucket id at 1 and the bucket
        // name at 2.
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME};
        return contentResolver.query(MediaStore.Files.getContentUri("external"), projection, where, args,
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
    }

    /** Reads the matching media, newest first, and adds them to the collector as one folder or one per bucket. */
    private void addBuckets(GalleryPickerViewModel$BucketsCollector collector, String where, String[] args, boolean asOneFolder) {
        Map<Integer, Object[]> buckets = new LinkedHashMap<>();
        try (Cursor cursor = query(where, args)) {
            // A null cursor adds nothing.
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                // In one-folder mode every row falls under the all-media id.
                int bucketId = asOneFolder ? GalleryFolder.ALL_MEDIA_ID : cursor.getInt(1);
                Object[] bucket = buckets.get(bucketId);
                if (bucket == null) {
                    String name = asOneFolder ? "All media" : cursor.getString(2);
                    // The first row seen for a bucket is its newest item, so its uri becomes the
                    // cover. The count starts at 0 and is raised just below.
                    bucket = new Object[] {name, 0, MediaStore.Files.getContentUri("external", cursor.getLong(0))};
                    buckets.put(bucketId, bucket);
                }
                bucket[1] = (Integer) bucket[1] + 1;
            }
        }
        // Folders are added in the order their buckets first appeared, that is, by each bucket's
        // newest item.
        for (Map.Entry<Integer, Object[]> entry : buckets.entrySet()) {
            Object[] bucket = entry.getValue();
            collector.add(new GalleryFolder(entry.getKey(), (String) bucket[0], (Integer) bucket[1], (Uri) bucket[2]));
        }
    }
}
