package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

/**
 * Root of the canvas result, with no getters.
 */
public final class GenAIImagineCanvasAPIResponseImpl extends TreeWithGraphQL {
    public GenAIImagineCanvasAPIResponseImpl() {
        this(43479978);
    }

    public GenAIImagineCanvasAPIResponseImpl(int i) {
        super(i);
    }
}
