/*
 * The root of the preview mutation response, holding no accessors. It only forwards a fixed or
 * given int to TreeWithGraphQL.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

public final class MEmuPreviewPhotoMutationResponseImpl extends TreeWithGraphQL {
    public MEmuPreviewPhotoMutationResponseImpl() {
        this(209536142);
    }

    public MEmuPreviewPhotoMutationResponseImpl(int i) {
        super(i);
    }
}
