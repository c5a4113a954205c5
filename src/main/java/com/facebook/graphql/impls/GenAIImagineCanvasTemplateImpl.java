package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

/**
 * Tree type for a canvas template, with no getters.
 */
public final class GenAIImagineCanvasTemplateImpl extends TreeWithGraphQL {
    public GenAIImagineCanvasTemplateImpl() {
        this(1668460191);
    }

    public GenAIImagineCanvasTemplateImpl(int i) {
        super(i);
    }
}
