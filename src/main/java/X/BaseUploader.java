package X;

/** The base of the media uploaders: the upload connection and the scope their work runs in. */
public abstract class BaseUploader {
    public final UploadTransport transport;
    public final LazyValue scope;

    /**
     * Protected, so only subclasses build uploaders. Both fields are fixed from then on.
     */
    protected BaseUploader(UploadTransport transport, LazyValue scope) {
        this.transport = transport;
        this.scope = scope;
    }
}
