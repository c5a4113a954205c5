package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

/**
 * Tree type for a prompt suggestion, with no getters.
 */
public final class GenAIImagineCanvasPromptSuggestionImpl extends TreeWithGraphQL {
    public GenAIImagineCanvasPromptSuggestionImpl() {
        this(1330941324);
    }

    public GenAIImagineCanvasPromptSuggestionImpl(int i) {
        super(i);
    }
}
