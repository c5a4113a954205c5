/*
 * The root of the profile query response, with no accessors. Its fixed int flows through the int
 * constructor to the base.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

public final class MEmuProfileQueryResponseImpl extends TreeWithGraphQL {
    public MEmuProfileQueryResponseImpl() {
        this(2139908485);
    }

    public MEmuProfileQueryResponseImpl(int i) {
        super(i);
    }
}
