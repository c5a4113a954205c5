/*
 * The mutation's payload node, with no accessors. Its default constructor delegates a fixed int to
 * the int constructor, which forwards it to the base class.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

public final class MEmuPreviewPhotoMutationResponseImpl$XfbPreviewMemuFromPhotoV3 extends TreeWithGraphQL {
    public MEmuPreviewPhotoMutationResponseImpl$XfbPreviewMemuFromPhotoV3() {
        this(-1958547308);
    }

    public MEmuPreviewPhotoMutationResponseImpl$XfbPreviewMemuFromPhotoV3(int i) {
        super(i);
    }
}
