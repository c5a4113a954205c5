package common;

/** What a gallery adapter reports: how many thumbnails it bound. */
public interface GalleryAdapterCallbacks {
    /**
     * The count is of thumbnails bound, not of items in the list.
     */
    void onThumbnailsBound(int count);
}
