package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

/**
 * Root of the flash-generate mutation result, with no getters.
 */
public final class GenAIImagineGenerateFlashMutationResponseImpl extends TreeWithGraphQL {
    public GenAIImagineGenerateFlashMutationResponseImpl() {
        this(-168658699);
    }

    public GenAIImagineGenerateFlashMutationResponseImpl(int i) {
        super(i);
    }
}
