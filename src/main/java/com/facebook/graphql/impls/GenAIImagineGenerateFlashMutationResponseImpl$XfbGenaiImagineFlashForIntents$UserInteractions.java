package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

/**
 * Tree type for flash user interactions, with no getters.
 */
public final class GenAIImagineGenerateFlashMutationResponseImpl$XfbGenaiImagineFlashForIntents$UserInteractions extends TreeWithGraphQL {
    public GenAIImagineGenerateFlashMutationResponseImpl$XfbGenaiImagineFlashForIntents$UserInteractions() {
        this(600717573);
    }

    public GenAIImagineGenerateFlashMutationResponseImpl$XfbGenaiImagineFlashForIntents$UserInteractions(int i) {
        super(i);
    }
}
