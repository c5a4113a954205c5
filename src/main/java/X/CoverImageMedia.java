package X;

/** The media of an event's cover: where its stored file is found. */
public class CoverImageMedia {
    /** Where the cover came from: its stored media data, or null before it is downloaded. */
    public static class Source {
        public MediaSource mediaData;

        public Source(MediaSource mediaData) {
            this.mediaData = mediaData;
        }
    }

    /**
     * Both source and mediaData are mutable and may be null. Read each once and check it.
     */
    public Source source;

    public CoverImageMedia(Source source) {
        this.source = source;
    }
}
