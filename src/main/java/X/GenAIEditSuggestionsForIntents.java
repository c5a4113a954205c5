package X;

import com.google.common.collect.ImmutableList;

/** The suggested edit prompts. */
public interface GenAIEditSuggestionsForIntents {
    /**
     * The list is raw; its element type is not fixed here.
     */
    ImmutableList getSuggestions();
}
