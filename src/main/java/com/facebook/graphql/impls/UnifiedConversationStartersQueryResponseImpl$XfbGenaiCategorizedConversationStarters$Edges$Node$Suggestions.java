/*
 * A suggestions node implementing the nested Suggestions interface, one level above PromptIcon. It
 * declares no accessors, so the interface's contract is satisfied entirely by inherited or default
 * members. Construction forwards a fixed int, or a caller's int, into TreeWithGraphQL.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;
import com.meta.metaai.voicecard.conversationstarters.graphql.UnifiedConversationStartersQueryResponse;

public final class UnifiedConversationStartersQueryResponseImpl$XfbGenaiCategorizedConversationStarters$Edges$Node$Suggestions extends TreeWithGraphQL implements UnifiedConversationStartersQueryResponse.XfbGenaiCategorizedConversationStarters.Edges.Node.Suggestions {
    public UnifiedConversationStartersQueryResponseImpl$XfbGenaiCategorizedConversationStarters$Edges$Node$Suggestions() {
        this(-2067911475);
    }

    public UnifiedConversationStartersQueryResponseImpl$XfbGenaiCategorizedConversationStarters$Edges$Node$Suggestions(int i) {
        super(i);
    }
}
