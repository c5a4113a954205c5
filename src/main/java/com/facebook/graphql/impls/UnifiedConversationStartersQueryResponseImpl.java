/*
 * The root of the conversation-starters response, implementing
 * UnifiedConversationStartersQueryResponse without declaring methods. Construction passes a fixed
 * or caller-given int to TreeWithGraphQL.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;
import com.meta.metaai.voicecard.conversationstarters.graphql.UnifiedConversationStartersQueryResponse;

public final class UnifiedConversationStartersQueryResponseImpl extends TreeWithGraphQL implements UnifiedConversationStartersQueryResponse {
    public UnifiedConversationStartersQueryResponseImpl() {
        this(-1800817102);
    }

    public UnifiedConversationStartersQueryResponseImpl(int i) {
        super(i);
    }
}
