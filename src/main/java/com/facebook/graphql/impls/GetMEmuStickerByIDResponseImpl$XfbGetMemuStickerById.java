/*
 * A response node that adds no fields to TreeWithGraphQL. The default constructor passes a fixed
 * int through the int constructor to the base class.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

public final class GetMEmuStickerByIDResponseImpl$XfbGetMemuStickerById extends TreeWithGraphQL {
    public GetMEmuStickerByIDResponseImpl$XfbGetMemuStickerById() {
        this(-339027569);
    }

    public GetMEmuStickerByIDResponseImpl$XfbGetMemuStickerById(int i) {
        super(i);
    }
}
