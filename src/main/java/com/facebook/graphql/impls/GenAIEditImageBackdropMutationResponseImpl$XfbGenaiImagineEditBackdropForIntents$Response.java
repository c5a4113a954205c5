package com.facebook.graphql.impls;

import X.GenAIEditResponseHelper;
import X.GenAIEditResponseMedia;
import X.GenAIEditResponseError;
import X.GenAIEditImageBackdropForIntentsResponse;

import com.facebook.pando.TreeWithGraphQL;

/**
 * One element of the "response" list of the backdrop-edit result.
 */
public final class GenAIEditImageBackdropMutationResponseImpl$XfbGenaiImagineEditBackdropForIntents$Response extends TreeWithGraphQL implements GenAIEditImageBackdropForIntentsResponse {
    public GenAIEditImageBackdropMutationResponseImpl$XfbGenaiImagineEditBackdropForIntents$Response() {
        // 1100395547 must stay equal to the id passed in the parent's getResponses call.
        this(1100395547);
    }

    public GenAIEditImageBackdropMutationResponseImpl$XfbGenaiImagineEditBackdropForIntents$Response(int i) {
        super(i);
    }

    /**
     * Media and error reading is handed to a shared helper, so every edit response type reads
     * these the same way.
     */
    @Override
    public final GenAIEditResponseMedia getMedia() {
        return GenAIEditResponseHelper.getMedia(this);
    }

    @Override
    public final GenAIEditResponseError getError() {
        return GenAIEditResponseHelper.getError(this);
    }
}
