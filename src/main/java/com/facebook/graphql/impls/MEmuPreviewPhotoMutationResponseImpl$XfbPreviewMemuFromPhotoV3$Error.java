/*
 * A nested error node of the preview mutation response, with no readers of its own. Construction
 * only routes a fixed int, or the caller's int, into TreeWithGraphQL.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

public final class MEmuPreviewPhotoMutationResponseImpl$XfbPreviewMemuFromPhotoV3$Error extends TreeWithGraphQL {
    public MEmuPreviewPhotoMutationResponseImpl$XfbPreviewMemuFromPhotoV3$Error() {
        this(717074139);
    }

    public MEmuPreviewPhotoMutationResponseImpl$XfbPreviewMemuFromPhotoV3$Error(int i) {
        super(i);
    }
}
