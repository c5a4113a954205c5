/*
 * An entity node within a text range, declaring no members. It constructs its TreeWithGraphQL base
 * from a fixed int or a supplied one.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

public final class TextWithEntitiesFragmentImpl$Ranges$Entity extends TreeWithGraphQL {
    public TextWithEntitiesFragmentImpl$Ranges$Entity() {
        this(-539219342);
    }

    public TextWithEntitiesFragmentImpl$Ranges$Entity(int i) {
        super(i);
    }
}
