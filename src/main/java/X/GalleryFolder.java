package X;

import android.net.Uri;

/** One folder (media store bucket) of the gallery picker: its id, name, how many items it holds and the newest item's uri. */
public final class GalleryFolder {
    /** The id of the folder that holds every item. */
    public static final int ALL_MEDIA_ID = 0;

    /**
     * id is a media store bucket id, or ALL_MEDIA_ID for the folder that holds everything.
     */
    public final int id;
    public final String name;
    public final int count;
    public final Uri coverUri;

    public GalleryFolder(int id, String name, int count, Uri coverUri) {
        this.id = id;
        this.name = name;
        this.count = count;
        this.coverUri = coverUri;
    }

    /** The uri the folder's media are read from: the media store's files, narrowed to the bucket unless it is the all-media folder. */
    public static Uri getUri(GalleryFolder folder) {
        // This is the external volume's files table, which covers every kind of file.
        Uri files = android.provider.MediaStore.Files.getContentUri("external");
        if (folder.id == ALL_MEDIA_ID) {
            return files;
        }
        // For example, id 42 appends the query parameter bucketId=42 to the files uri.
        return files.buildUpon().appendQueryParameter("bucketId", String.valueOf(folder.id)).build();
    }
}
