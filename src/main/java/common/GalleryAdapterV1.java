package common;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

/** The grid adapter of the gallery before the new one: thumbnails loaded by the fragment's loader. */
public class GalleryAdapterV1 extends GalleryAdapterBase {
    public final X.AbConfig abProps;
    public final GalleryAdapterCallbacks callbacks;
    public final GalleryItemListener listener;
    public final X.ContactStatusList workers;
    public final X.InjectedLazy mediaLog;

    /**
     * Like the legacy adapter plus callbacks. The fragment goes to the base, which binds the
     * cells; this class only stores the other arguments.
     */
    public GalleryAdapterV1(X.AbConfig abProps, GalleryAdapterCallbacks callbacks, MediaGalleryFragmentBase fragment,
            GalleryItemListener listener, X.ContactStatusList workers, X.InjectedLazy mediaLog) {
        super(fragment);
        this.abProps = abProps;
        this.callbacks = callbacks;
        this.listener = listener;
        this.workers = workers;
        this.mediaLog = mediaLog;
    }
}
