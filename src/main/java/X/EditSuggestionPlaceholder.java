package X;

/** A suggestion slot shown while the suggestions load. */
public final class EditSuggestionPlaceholder {
    /**
     * Shared singleton; every slot waiting for suggestions holds this same instance.
     */
    public static final EditSuggestionPlaceholder INSTANCE = new EditSuggestionPlaceholder();

    private EditSuggestionPlaceholder() {}
}
