/*
 * The update-profile payload node, adding nothing to TreeWithGraphQL. The default constructor
 * forwards a fixed int, and the int constructor accepts any caller value unchanged.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

public final class MEmuUpdateProfileQueryResponseImpl$XfbGenaiMemuUpdateProfile extends TreeWithGraphQL {
    public MEmuUpdateProfileQueryResponseImpl$XfbGenaiMemuUpdateProfile() {
        this(1086805201);
    }

    public MEmuUpdateProfileQueryResponseImpl$XfbGenaiMemuUpdateProfile(int i) {
        super(i);
    }
}
