package X;

/**
 * One step of the edit history: the media it shows (or the error of a failed step), the media it
 * was made from, the prompt that made it, whether it came from an edit request and whether it was
 * added by the app rather than by an edit.
 */
public class EditHistoryEntry {
    /**
     * Set for a failed step, whose media may then be absent.
     */
    public final EditError error;
    public final GeneratedMedia media;
    public final GeneratedMedia previousMedia;
    public final String prompt;
    public final boolean isEdit;
    public final boolean isSynthetic;
    /** The media as the edit screen holds it (null for none). */
    public final ImagineEditItem item;

    public EditHistoryEntry(EditError error, GeneratedMedia media, GeneratedMedia previousMedia, String prompt,
            boolean isEdit, boolean isSynthetic) {
        this.error = error;
        this.media = media;
        this.previousMedia = previousMedia;
        this.prompt = prompt;
        this.isEdit = isEdit;
        this.isSynthetic = isSynthetic;
        // Derived from media in the constructor, so copies, which rebuild through it, keep item in
        // step with media.
        this.item = ImagineEditItem.of(media);
    }

    /** The same entry showing another media (as {@link #copyWithMedia}). */
    public static EditHistoryEntry copy(EditHistoryEntry entry, GeneratedMedia media) {
        return copyWithMedia(entry, media);
    }

    /** The same entry showing another media. */
    public static EditHistoryEntry copyWithMedia(EditHistoryEntry entry, GeneratedMedia media) {
        // Every field but media carries over unchanged, including error and previousMedia.
        return new EditHistoryEntry(entry.error, media, entry.previousMedia, entry.prompt, entry.isEdit, entry.isSynthetic);
    }
}
