/*
 * A profile node under the profile query that adds no members. The default constructor chains to
 * the int constructor with a fixed value, which reaches TreeWithGraphQL.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

public final class MEmuProfileQueryResponseImpl$XfbGenaiMemuProfileQuery$Profile extends TreeWithGraphQL {
    public MEmuProfileQueryResponseImpl$XfbGenaiMemuProfileQuery$Profile() {
        this(-211070641);
    }

    public MEmuProfileQueryResponseImpl$XfbGenaiMemuProfileQuery$Profile(int i) {
        super(i);
    }
}
