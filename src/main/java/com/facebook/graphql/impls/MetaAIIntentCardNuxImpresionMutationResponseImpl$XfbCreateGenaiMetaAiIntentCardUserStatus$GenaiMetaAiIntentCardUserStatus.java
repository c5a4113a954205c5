/*
 * The deepest node of the impression mutation's nested response, declaring no fields. Both
 * constructors end in TreeWithGraphQL(int): the no-argument form passes a fixed int, and the other
 * passes the caller's int as is.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

public final class MetaAIIntentCardNuxImpresionMutationResponseImpl$XfbCreateGenaiMetaAiIntentCardUserStatus$GenaiMetaAiIntentCardUserStatus extends TreeWithGraphQL {
    public MetaAIIntentCardNuxImpresionMutationResponseImpl$XfbCreateGenaiMetaAiIntentCardUserStatus$GenaiMetaAiIntentCardUserStatus() {
        this(354520813);
    }

    public MetaAIIntentCardNuxImpresionMutationResponseImpl$XfbCreateGenaiMetaAiIntentCardUserStatus$GenaiMetaAiIntentCardUserStatus(int i) {
        super(i);
    }
}
