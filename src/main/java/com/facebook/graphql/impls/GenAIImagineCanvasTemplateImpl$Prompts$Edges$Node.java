package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

/**
 * Node under a prompts edge; it exposes no fields.
 */
public final class GenAIImagineCanvasTemplateImpl$Prompts$Edges$Node extends TreeWithGraphQL {
    public GenAIImagineCanvasTemplateImpl$Prompts$Edges$Node() {
        this(-1171800968);
    }

    public GenAIImagineCanvasTemplateImpl$Prompts$Edges$Node(int i) {
        super(i);
    }
}
