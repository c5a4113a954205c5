package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

/**
 * Prompts connection of a template, with no getters.
 */
public final class GenAIImagineCanvasTemplateImpl$Prompts extends TreeWithGraphQL {
    public GenAIImagineCanvasTemplateImpl$Prompts() {
        this(-349215195);
    }

    public GenAIImagineCanvasTemplateImpl$Prompts(int i) {
        super(i);
    }
}
