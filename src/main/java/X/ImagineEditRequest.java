package X;

/** An edit's result as the regenerate calls record it: an {@link EditHistoryEntry} with the new media, the media it was made from and the prompt. */
public class ImagineEditRequest extends EditHistoryEntry {
    public ImagineEditRequest(EditError error, ImagineMedia media, ImagineMedia parentMedia, String prompt,
            boolean isEdit, boolean isSynthetic) {
        // Passes all six values to EditHistoryEntry unchanged, in the same order.
        super(error, media, parentMedia, prompt, isEdit, isSynthetic);
    }
}
