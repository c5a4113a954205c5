package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

/**
 * Suggestions subtree of the canvas content; it exposes no fields.
 */
public final class GenAIImagineCanvasAPIResponseImpl$XfbGenaiImagineCanvasContent$Suggestions extends TreeWithGraphQL {
    public GenAIImagineCanvasAPIResponseImpl$XfbGenaiImagineCanvasContent$Suggestions() {
        this(-1418355676);
    }

    public GenAIImagineCanvasAPIResponseImpl$XfbGenaiImagineCanvasContent$Suggestions(int i) {
        super(i);
    }
}
