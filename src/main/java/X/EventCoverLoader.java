package X;

/** Loads an event's cover: once its media has a stored file, that media becomes the cover's value. */
public class EventCoverLoader {
    public void load(EventMessage.CoverImageRef cover) {
        Object media = cover.media;
        if (media instanceof CoverImageMedia) {
            CoverImageMedia.Source source = ((CoverImageMedia) media).source;
            // Without a stored file, the cover's value keeps whatever it held before, which may be
            // null.
            if (source != null && source.mediaData != null && source.mediaData.file != null) {
                cover.value = media;
            }
        }
    }
}
