/*
 * An edge implementing the Edges interface of the categorized conversation starters. It adds
 * nothing to TreeWithGraphQL, so inherited or default members fulfill the interface. The default
 * constructor delegates a fixed int to the int constructor, which forwards it unchanged.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;
import com.meta.metaai.voicecard.conversationstarters.graphql.UnifiedConversationStartersQueryResponse;

public final class UnifiedConversationStartersQueryResponseImpl$XfbGenaiCategorizedConversationStarters$Edges extends TreeWithGraphQL implements UnifiedConversationStartersQueryResponse.XfbGenaiCategorizedConversationStarters.Edges {
    public UnifiedConversationStartersQueryResponseImpl$XfbGenaiCategorizedConversationStarters$Edges() {
        this(348192);
    }

    public UnifiedConversationStartersQueryResponseImpl$XfbGenaiCategorizedConversationStarters$Edges(int i) {
        super(i);
    }
}
