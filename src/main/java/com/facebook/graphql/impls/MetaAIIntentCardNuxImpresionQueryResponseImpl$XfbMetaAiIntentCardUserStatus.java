/*
 * A node of the impression query response that declares nothing beyond its base. The default
 * constructor chooses a fixed int and the int constructor passes any int through.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

public final class MetaAIIntentCardNuxImpresionQueryResponseImpl$XfbMetaAiIntentCardUserStatus extends TreeWithGraphQL {
    public MetaAIIntentCardNuxImpresionQueryResponseImpl$XfbMetaAiIntentCardUserStatus() {
        this(-1919619742);
    }

    public MetaAIIntentCardNuxImpresionQueryResponseImpl$XfbMetaAiIntentCardUserStatus(int i) {
        super(i);
    }
}
