package X;

/** The reply of the edit-suggestions query. */
public interface GenAIEditSuggestionsResponse {
    /**
     * This is the reply's only field: the suggestions payload.
     */
    GenAIEditSuggestionsForIntents getXfbGenaiImagineEditSuggestionsForIntents();
}
