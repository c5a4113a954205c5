/*
 * The grid adapter plus the AB config, item listener, workers and media log held for a legacy
 * gallery. It adds no behaviour of its own.
 */
package common;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

/** The list adapter of galleries that don't use the grid layout. */
public class GalleryAdapterLegacy extends GalleryAdapterBase {
    public final X.AbConfig abProps;
    public final GalleryItemListener listener;
    public final X.ContactStatusList workers;
    public final X.InjectedLazy mediaLog;

    public GalleryAdapterLegacy(X.AbConfig abProps, MediaGalleryFragmentBase fragment, GalleryItemListener listener,
            X.ContactStatusList workers, X.InjectedLazy mediaLog) {
        super(fragment);
        this.abProps = abProps;
        this.listener = listener;
        this.workers = workers;
        this.mediaLog = mediaLog;
    }
}
