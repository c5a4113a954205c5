/*
 * A top-level response tree with no accessors. Both constructors end in super(int), and the
 * default one supplies a fixed int.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

public final class GetMEmuStickerByIDResponseImpl extends TreeWithGraphQL {
    public GetMEmuStickerByIDResponseImpl() {
        this(2101862050);
    }

    public GetMEmuStickerByIDResponseImpl(int i) {
        super(i);
    }
}
