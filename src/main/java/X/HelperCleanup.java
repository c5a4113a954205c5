package X;

/** Releases a gallery fragment's thumbnail loader when the fragment's view goes. */
public final class HelperCleanup {
    public final MediaLoader loader;

    public HelperCleanup(MediaLoader loader) {
        this.loader = loader;
    }

    /** Drops the thumbnails the loader keeps. */
    public void release() {
        // Delegates entirely to the loader; call it once the fragment's view is gone.
        loader.release();
    }
}
