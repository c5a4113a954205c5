/*
 * The payload node of the impression mutation, with no readers of its own. The default constructor
 * delegates a fixed int to the int constructor, which hands it to the base class.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

public final class MetaAIIntentCardNuxImpresionMutationResponseImpl$XfbCreateGenaiMetaAiIntentCardUserStatus extends TreeWithGraphQL {
    public MetaAIIntentCardNuxImpresionMutationResponseImpl$XfbCreateGenaiMetaAiIntentCardUserStatus() {
        this(1459859603);
    }

    public MetaAIIntentCardNuxImpresionMutationResponseImpl$XfbCreateGenaiMetaAiIntentCardUserStatus(int i) {
        super(i);
    }
}
