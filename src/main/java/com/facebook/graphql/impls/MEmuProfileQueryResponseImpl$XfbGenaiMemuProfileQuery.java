/*
 * An intermediate query node with no readers. It constructs its base either from a fixed int, by
 * default, or from an int the caller supplies.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

public final class MEmuProfileQueryResponseImpl$XfbGenaiMemuProfileQuery extends TreeWithGraphQL {
    public MEmuProfileQueryResponseImpl$XfbGenaiMemuProfileQuery() {
        this(-945814886);
    }

    public MEmuProfileQueryResponseImpl$XfbGenaiMemuProfileQuery(int i) {
        super(i);
    }
}
