/*
 * The root of the impression query response, holding no accessors. A fixed int reaches
 * TreeWithGraphQL through the int constructor.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

public final class MetaAIIntentCardNuxImpresionQueryResponseImpl extends TreeWithGraphQL {
    public MetaAIIntentCardNuxImpresionQueryResponseImpl() {
        this(-1660159570);
    }

    public MetaAIIntentCardNuxImpresionQueryResponseImpl(int i) {
        super(i);
    }
}
