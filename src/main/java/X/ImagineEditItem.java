package X;

import java.util.List;

/**
 * A media as the edit screen holds it: the {@link ImagineMedia} with its kind, where it came from,
 * the prompt that made it, its size in pixels (width, height) and whether it is animated and
 * uploaded. The service's other record fields (ids of the request, the response and the like) are
 * taken by the constructor and not kept.
 */
public class ImagineEditItem extends ImagineMedia {
    public final MediaKind kind;
    public final EditSource editSource;
    public final String prompt;
    public final NameValuePair dimensions;
    public final boolean animated;
    public final boolean uploaded;

    public ImagineEditItem(MediaKind kind, EditSource editSource, String id, Object requestId, Object responseId,
            Object mediaId, String originalUrl, String url, String prompt, Object a, Object b, Object c, Object d,
            Object e, Object f, Object g, List suggestions, NameValuePair dimensions, boolean animated, boolean uploaded) {
        // The public constructor passes no media source (null) and drops the request, response and
        // media ids along with a to g.
        super(id, url, originalUrl, null, suggestions);
        this.kind = kind;
        this.editSource = editSource;
        this.prompt = prompt;
        this.dimensions = dimensions;
        this.animated = animated;
        this.uploaded = uploaded;
    }

    private ImagineEditItem(GeneratedMedia media, MediaKind kind, EditSource editSource, String id, String url,
            List suggestions, String prompt, NameValuePair dimensions, boolean animated, boolean uploaded) {
        // Built from another media, it keeps that media's original url and source; the id, url and
        // suggestions come from the arguments.
        super(id, url, media.originalUrl, media.source, suggestions);
        this.kind = kind;
        this.editSource = editSource;
        this.prompt = prompt;
        this.dimensions = dimensions;
        this.animated = animated;
        this.uploaded = uploaded;
    }

    /** The media as an edit item: itself when it is one, else an image of unknown size. */
    public static ImagineEditItem of(GeneratedMedia media) {
        // A null media comes back as null, and an edit item comes back as the same object, not a
        // copy.
        if (media == null || media instanceof ImagineEditItem) {
            return (ImagineEditItem) media;
        }
        return new ImagineEditItem(media, MediaKind.IMAGE, EditSource.IMAGINE, media.id, media.url, media.suggestions,
                null, null, false, false);
    }

    /**
     * Kotlin's copy with defaults: each field whose bit is clear in mask takes the given value (bit
     * 0 the id, bit 1 the url, bit 7 the dimensions, bit 16 the suggestions); the others keep the
     * item's own. The first argument is unused.
     */
    public static ImagineEditItem copy(Object unused, ImagineEditItem item, String id, String url, List suggestions,
            NameValuePair dimensions, int mask) {
        // Example: with mask 2 (only bit 1 set), the url is item's own while the id, suggestions
        // and dimensions are the given ones. Kind, source, prompt, flags, original url and media
        // source always come from item.
        return new ImagineEditItem(item, item.kind, item.editSource,
                (mask & 1) == 0 ? id : item.id,
                (mask & 2) == 0 ? url : item.url,
                (mask & (1 << 16)) == 0 ? suggestions : item.suggestions,
                item.prompt,
                (mask & (1 << 7)) == 0 ? dimensions : item.dimensions,
                item.animated, item.uploaded);
    }
}
