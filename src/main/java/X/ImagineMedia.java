package X;

import app.payments.transactiondetails.MediaSource;

import java.util.List;

/** A media of the Imagine service as its edit calls return it (a {@link GeneratedMedia}). */
public class ImagineMedia extends GeneratedMedia {
    public ImagineMedia(String id, String url, String originalUrl, MediaSource source, List suggestions) {
        // All five values go to GeneratedMedia unchanged, and source may be null.
        super(id, url, originalUrl, source, suggestions);
    }
}
