package com.facebook.graphql.impls;

import X.GenAIEditUploadAuthenticImageMutationResponse;

import com.facebook.pando.TreeWithGraphQL;

/**
 * Root of the authentic-image upload mutation result.
 */
public final class GenAIEditUploadAuthenticImageMutationResponseImpl extends TreeWithGraphQL implements GenAIEditUploadAuthenticImageMutationResponse {
    public GenAIEditUploadAuthenticImageMutationResponseImpl() {
        this(1727866628);
    }

    public GenAIEditUploadAuthenticImageMutationResponseImpl(int i) {
        super(i);
    }

    @Override
    public final GenAIEditUploadAuthenticImageMutationResponseImpl$XfbGenaiImagineUploadUserPhotoForIntents getXfbGenaiImagineUploadUserPhotoForIntents() {
        // Returns null when the upload field is absent; the ids tie it to the nested class with
        // default id 985914320.
        return (GenAIEditUploadAuthenticImageMutationResponseImpl$XfbGenaiImagineUploadUserPhotoForIntents) getOptionalTreeField$rvp0$1(GenAIEditUploadAuthenticImageMutationResponseImpl$XfbGenaiImagineUploadUserPhotoForIntents.class, "xfb_genai_imagine_upload_user_photo_for_intents(params:$params,surface:$surface,surface_string_override:$surface_string_override)", -2072159581, 985914320);
    }
}
