/*
 * The root of the update-profile response, with no accessors. Construction passes a fixed or
 * supplied int to TreeWithGraphQL.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

public final class MEmuUpdateProfileQueryResponseImpl extends TreeWithGraphQL {
    public MEmuUpdateProfileQueryResponseImpl() {
        this(-1010160424);
    }

    public MEmuUpdateProfileQueryResponseImpl(int i) {
        super(i);
    }
}
