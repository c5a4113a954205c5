package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

/**
 * Canvas content tree; it has no typed getters.
 */
public final class GenAIImagineCanvasAPIResponseImpl$XfbGenaiImagineCanvasContent extends TreeWithGraphQL {
    public GenAIImagineCanvasAPIResponseImpl$XfbGenaiImagineCanvasContent() {
        this(-1868789007);
    }

    public GenAIImagineCanvasAPIResponseImpl$XfbGenaiImagineCanvasContent(int i) {
        super(i);
    }
}
