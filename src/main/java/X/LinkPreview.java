package X;

import android.content.Context;

import java.util.List;
import java.util.Map;

/** The preview of one link of a message: its title and description (null when none) and the link. */
public final class LinkPreview {
    public final String title;
    public final String description;
    public final Link link;

    public LinkPreview(String title, String description, Link link) {
        this.title = title;
        this.description = description;
        this.link = link;
    }

    /** One link. */
    public static final class Link {
        public final String url;

        public Link(String url) {
            this.url = url;
        }
    }

    /**
     * The preview of the message's link at index: the message's fetched title and description for
     * its first link, none for the others. Previews are kept in cache by message and link.
     */
    public static LinkPreview of(Context context, TextFormatter formatter, Map<String, LinkPreview> cache, LinkableMessage message, int index) {
        // The cache key is the message id, "#", and the index, so id "ab" with index 1 gives
        // "ab#1". The first preview computed for a key is kept, so a title fetched later does not
        // reach it.
        return cache.computeIfAbsent(message.key.id + "#" + index, key -> {
            // Links without a scheme count here, but each one must stand as a word of its own.
            List<String> links = LinkDetector.findLink(message.text, true, true);
            // An index past the links found gives a preview whose url is null.
            String url = links != null && index < links.size() ? links.get(index) : null;
            // Only index 0 carries the message's fetched title and description.
            return index == 0
                    ? new LinkPreview(message.previewTitle, message.previewDescription, new Link(url))
                    : new LinkPreview(null, null, new Link(url));
        });
    }
}
