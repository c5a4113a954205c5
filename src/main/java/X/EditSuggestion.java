package X;

/** One suggested edit prompt for the shown image. */
public class EditSuggestion {
    /**
     * The text of the suggested prompt, as offered for the shown image.
     */
    public final String prompt;

    public EditSuggestion(String prompt) {
        this.prompt = prompt;
    }
}
