package com.facebook.graphql.impls;

import X.GenAIEditResponseHelper;
import X.GenAIEditResponseMedia;
import X.GenAIEditResponseError;
import X.GenAIImagineEditForIntentsResponse;

import com.facebook.pando.TreeWithGraphQL;

/**
 * One element of the edit "response" list.
 */
public final class GenAIImagineEditMutationResponseImpl$XfbGenaiImagineEditForIntents$Response extends TreeWithGraphQL implements GenAIImagineEditForIntentsResponse {
    public GenAIImagineEditMutationResponseImpl$XfbGenaiImagineEditForIntents$Response() {
        // 1012696995 must match the id passed in the parent's getResponses.
        this(1012696995);
    }

    public GenAIImagineEditMutationResponseImpl$XfbGenaiImagineEditForIntents$Response(int i) {
        super(i);
    }

    /**
     * Uses the same shared helper as the backdrop response type.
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
