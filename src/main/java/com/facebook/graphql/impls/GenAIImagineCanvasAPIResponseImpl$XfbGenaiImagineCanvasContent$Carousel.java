package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

/**
 * Carousel subtree of the canvas content; it exposes no fields.
 */
public final class GenAIImagineCanvasAPIResponseImpl$XfbGenaiImagineCanvasContent$Carousel extends TreeWithGraphQL {
    public GenAIImagineCanvasAPIResponseImpl$XfbGenaiImagineCanvasContent$Carousel() {
        this(-109460576);
    }

    public GenAIImagineCanvasAPIResponseImpl$XfbGenaiImagineCanvasContent$Carousel(int i) {
        super(i);
    }
}
