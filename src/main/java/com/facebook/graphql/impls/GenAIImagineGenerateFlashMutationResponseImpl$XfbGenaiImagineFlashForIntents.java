package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

/**
 * Flash payload tree type; it exposes no fields.
 */
public final class GenAIImagineGenerateFlashMutationResponseImpl$XfbGenaiImagineFlashForIntents extends TreeWithGraphQL {
    public GenAIImagineGenerateFlashMutationResponseImpl$XfbGenaiImagineFlashForIntents() {
        this(-2055749959);
    }

    public GenAIImagineGenerateFlashMutationResponseImpl$XfbGenaiImagineFlashForIntents(int i) {
        super(i);
    }
}
