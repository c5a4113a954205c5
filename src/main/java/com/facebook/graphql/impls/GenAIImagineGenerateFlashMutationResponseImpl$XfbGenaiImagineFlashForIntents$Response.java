package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

/**
 * Tree type for a flash response, with no getters.
 */
public final class GenAIImagineGenerateFlashMutationResponseImpl$XfbGenaiImagineFlashForIntents$Response extends TreeWithGraphQL {
    public GenAIImagineGenerateFlashMutationResponseImpl$XfbGenaiImagineFlashForIntents$Response() {
        this(1623911254);
    }

    public GenAIImagineGenerateFlashMutationResponseImpl$XfbGenaiImagineFlashForIntents$Response(int i) {
        super(i);
    }
}
