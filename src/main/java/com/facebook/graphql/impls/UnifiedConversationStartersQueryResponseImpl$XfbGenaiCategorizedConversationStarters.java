/*
 * The categorized starters node implementing XfbGenaiCategorizedConversationStarters, the parent
 * of the Edges level. It declares no members, so the interface is met by inherited or default
 * methods. Its TreeWithGraphQL base is built from a fixed or supplied int.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;
import com.meta.metaai.voicecard.conversationstarters.graphql.UnifiedConversationStartersQueryResponse;

public final class UnifiedConversationStartersQueryResponseImpl$XfbGenaiCategorizedConversationStarters extends TreeWithGraphQL implements UnifiedConversationStartersQueryResponse.XfbGenaiCategorizedConversationStarters {
    public UnifiedConversationStartersQueryResponseImpl$XfbGenaiCategorizedConversationStarters() {
        this(-1236394175);
    }

    public UnifiedConversationStartersQueryResponseImpl$XfbGenaiCategorizedConversationStarters(int i) {
        super(i);
    }
}
