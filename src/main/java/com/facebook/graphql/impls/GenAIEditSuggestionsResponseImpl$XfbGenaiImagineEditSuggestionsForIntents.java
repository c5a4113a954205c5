package com.facebook.graphql.impls;

import X.GenAIEditSuggestionsForIntents;

import com.facebook.pando.TreeWithGraphQL;
import com.google.common.collect.ImmutableList;

/**
 * Payload holding the suggestion strings.
 */
public final class GenAIEditSuggestionsResponseImpl$XfbGenaiImagineEditSuggestionsForIntents extends TreeWithGraphQL implements GenAIEditSuggestionsForIntents {
    public GenAIEditSuggestionsResponseImpl$XfbGenaiImagineEditSuggestionsForIntents() {
        this(2017833188);
    }

    public GenAIEditSuggestionsResponseImpl$XfbGenaiImagineEditSuggestionsForIntents(int i) {
        super(i);
    }

    @Override
    public final ImmutableList getSuggestions() {
        // Required list of strings, possibly empty.
        return getRequiredCompactedStringListField$rvp0$0("suggestions", -1525319953);
    }
}
