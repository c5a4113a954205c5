package com.facebook.graphql.impls;

import X.GenAIEditSuggestionsResponse;

import com.facebook.pando.TreeWithGraphQL;

/**
 * Root of the edit-suggestions query result.
 */
public final class GenAIEditSuggestionsResponseImpl extends TreeWithGraphQL implements GenAIEditSuggestionsResponse {
    public GenAIEditSuggestionsResponseImpl() {
        this(-1905979780);
    }

    public GenAIEditSuggestionsResponseImpl(int i) {
        super(i);
    }

    @Override
    public final GenAIEditSuggestionsResponseImpl$XfbGenaiImagineEditSuggestionsForIntents getXfbGenaiImagineEditSuggestionsForIntents() {
        // The field key keeps the argument placeholders exactly as written; the last id must match
        // the nested class constructor.
        return (GenAIEditSuggestionsResponseImpl$XfbGenaiImagineEditSuggestionsForIntents) getOptionalTreeField$rvp0$1(GenAIEditSuggestionsResponseImpl$XfbGenaiImagineEditSuggestionsForIntents.class, "xfb_genai_imagine_edit_suggestions_for_intents(params:$params,surface:$surface,surface_string_override:$surface_string_override)", -1474798089, 2017833188);
    }
}
