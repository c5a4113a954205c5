/*
 * A preview-image node that reads nothing itself. Whatever int reaches the int constructor, fixed
 * by default or supplied, goes unchanged to TreeWithGraphQL.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

public final class MEmuPreviewPhotoMutationResponseImpl$XfbPreviewMemuFromPhotoV3$PreviewImage extends TreeWithGraphQL {
    public MEmuPreviewPhotoMutationResponseImpl$XfbPreviewMemuFromPhotoV3$PreviewImage() {
        this(707490889);
    }

    public MEmuPreviewPhotoMutationResponseImpl$XfbPreviewMemuFromPhotoV3$PreviewImage(int i) {
        super(i);
    }
}
