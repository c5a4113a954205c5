package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

/**
 * Edge within the template prompts connection.
 */
public final class GenAIImagineCanvasTemplateImpl$Prompts$Edges extends TreeWithGraphQL {
    public GenAIImagineCanvasTemplateImpl$Prompts$Edges() {
        this(193057844);
    }

    public GenAIImagineCanvasTemplateImpl$Prompts$Edges(int i) {
        super(i);
    }
}
