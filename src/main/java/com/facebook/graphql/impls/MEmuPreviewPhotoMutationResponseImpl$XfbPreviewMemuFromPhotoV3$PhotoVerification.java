/*
 * An empty TreeWithGraphQL subclass. The no-argument constructor picks a fixed int and the int
 * constructor hands any int straight to the base.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

public final class MEmuPreviewPhotoMutationResponseImpl$XfbPreviewMemuFromPhotoV3$PhotoVerification extends TreeWithGraphQL {
    public MEmuPreviewPhotoMutationResponseImpl$XfbPreviewMemuFromPhotoV3$PhotoVerification() {
        this(1588987301);
    }

    /**
     * The int is passed through unchecked, so the caller decides what value the base class sees.
     */
    public MEmuPreviewPhotoMutationResponseImpl$XfbPreviewMemuFromPhotoV3$PhotoVerification(int i) {
        super(i);
    }
}
