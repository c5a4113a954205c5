package X;

import android.content.Context;

/** What a status background is built with: flags, the image loader and where temp files go. */
public class MediaBuilder {
    public final AbConfig abConfig;
    public final ImageLoader imageLoader;
    public final Context fileContext;
    /** The store temp files are created in; null puts them in the context's cache folder. */
    public final FileStore fileStore;

    /**
     * fileStore may be null; none of the arguments are checked.
     */
    public MediaBuilder(AbConfig abConfig, ImageLoader imageLoader, Context fileContext, FileStore fileStore) {
        this.abConfig = abConfig;
        this.imageLoader = imageLoader;
        this.fileContext = fileContext;
        this.fileStore = fileStore;
    }
}
