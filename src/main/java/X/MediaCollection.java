package X;

/** A gallery's media already loaded, by adapter position (null where an item is not loaded yet). */
public interface MediaCollection {
    /**
     * Check for null before using the item.
     */
    MediaItem getMediaItem(int position);
}
