/*
 * A range node of the text-with-entities fragment, with no accessors. The default constructor
 * forwards a fixed int to the base.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

public final class TextWithEntitiesFragmentImpl$Ranges extends TreeWithGraphQL {
    public TextWithEntitiesFragmentImpl$Ranges() {
        this(404175938);
    }

    public TextWithEntitiesFragmentImpl$Ranges(int i) {
        super(i);
    }
}
