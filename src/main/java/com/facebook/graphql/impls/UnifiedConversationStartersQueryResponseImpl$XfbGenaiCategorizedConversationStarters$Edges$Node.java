/*
 * A node implementing the Edges.Node interface, the level between Edges and Suggestions. No
 * methods are declared here, so any interface requirements come from TreeWithGraphQL or defaults.
 * Both constructors end in super(int), and the no-argument constructor picks a fixed value.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;
import com.meta.metaai.voicecard.conversationstarters.graphql.UnifiedConversationStartersQueryResponse;

public final class UnifiedConversationStartersQueryResponseImpl$XfbGenaiCategorizedConversationStarters$Edges$Node extends TreeWithGraphQL implements UnifiedConversationStartersQueryResponse.XfbGenaiCategorizedConversationStarters.Edges.Node {
    public UnifiedConversationStartersQueryResponseImpl$XfbGenaiCategorizedConversationStarters$Edges$Node() {
        this(273042075);
    }

    public UnifiedConversationStartersQueryResponseImpl$XfbGenaiCategorizedConversationStarters$Edges$Node(int i) {
        super(i);
    }
}
