package X;

/** A suggestion slot whose fetch failed, with the service's error. */
public class EditSuggestionError {
    /**
     * The error the suggestions service returned for this slot's fetch.
     */
    public final ImagineError error;

    public EditSuggestionError(ImagineError error) {
        this.error = error;
    }
}
