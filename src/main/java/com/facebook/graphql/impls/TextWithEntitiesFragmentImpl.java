/*
 * The root of the text-with-entities fragment, with no readers. A fixed or given int goes to
 * TreeWithGraphQL.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

public final class TextWithEntitiesFragmentImpl extends TreeWithGraphQL {
    public TextWithEntitiesFragmentImpl() {
        this(-675184190);
    }

    public TextWithEntitiesFragmentImpl(int i) {
        super(i);
    }
}
