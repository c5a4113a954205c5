package X;

import app.payments.transactiondetails.MediaSource;

import java.util.List;

/**
 * An image made or edited by Imagine: its id, its url (after an upload, the uploaded copy's), the
 * url it was first shown with, where it came from, and the edit suggestions fetched for it.
 */
public class GeneratedMedia {
    public final String id;
    public final String url;
    public final String originalUrl;
    public final MediaSource source;
    public final List suggestions;

    public GeneratedMedia(String id, String url, String originalUrl, MediaSource source, List suggestions) {
        this.id = id;
        this.url = url;
        this.originalUrl = originalUrl;
        this.source = source;
        this.suggestions = suggestions;
    }

    /**
     * Kotlin's copy with defaults: each field whose bit is clear in mask takes the given value (bit
     * 0 the id, bit 1 the url, bit 17 the suggestions, bit 19 the source); the others keep the
     * media's own. The first argument is unused.
     */
    public static GeneratedMedia copy(Object unused, GeneratedMedia media, String id, String url, List suggestions,
            MediaSource source, int mask) {
        // originalUrl is always the media's own, and no argument changes it. For example, mask 3
        // keeps the id and url and takes the given source and suggestions. Bits other than 0, 1,
        // 17 and 19 are ignored.
        return new GeneratedMedia(
                (mask & 1) == 0 ? id : media.id,
                (mask & 2) == 0 ? url : media.url,
                media.originalUrl,
                (mask & (1 << 19)) == 0 ? source : media.source,
                (mask & (1 << 17)) == 0 ? suggestions : media.suggestions);
    }
}
