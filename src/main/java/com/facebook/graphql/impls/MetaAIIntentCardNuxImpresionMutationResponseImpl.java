/*
 * The root of the impression mutation response, with no accessors. It forwards a fixed or
 * caller-given int to TreeWithGraphQL.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

public final class MetaAIIntentCardNuxImpresionMutationResponseImpl extends TreeWithGraphQL {
    public MetaAIIntentCardNuxImpresionMutationResponseImpl() {
        this(-716860745);
    }

    public MetaAIIntentCardNuxImpresionMutationResponseImpl(int i) {
        super(i);
    }
}
