package com.facebook.graphql.impls;

import X.GenAIEditUploadStatus;
import X.GenAIEditUploadUserPhotoForIntents;

import com.facebook.pando.TreeWithGraphQL;

/**
 * Upload outcome, with an image reference and a status.
 */
public final class GenAIEditUploadAuthenticImageMutationResponseImpl$XfbGenaiImagineUploadUserPhotoForIntents extends TreeWithGraphQL implements GenAIEditUploadUserPhotoForIntents {
    public GenAIEditUploadAuthenticImageMutationResponseImpl$XfbGenaiImagineUploadUserPhotoForIntents() {
        this(985914320);
    }

    public GenAIEditUploadAuthenticImageMutationResponseImpl$XfbGenaiImagineUploadUserPhotoForIntents(int i) {
        super(i);
    }

    @Override
    public final String getImagineImageEnt() {
        // May be null when no image was produced.
        return getOptionalStringField(1617059422, "imagine_image_ent");
    }

    @Override
    public final GenAIEditUploadStatus getStatus() {
        // Values that are absent or unknown come back as UNSET_OR_UNRECOGNIZED_ENUM_VALUE, not
        // null.
        return (GenAIEditUploadStatus) getOptionalEnumField$rvp0$0(GenAIEditUploadStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, "status", -892481550);
    }
}
