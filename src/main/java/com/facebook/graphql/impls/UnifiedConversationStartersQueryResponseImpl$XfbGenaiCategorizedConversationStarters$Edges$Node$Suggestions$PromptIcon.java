/*
 * The innermost node of the conversation-starters response, typed by the nested PromptIcon
 * interface. This final class declares no methods, so whatever that interface requires must be met
 * by TreeWithGraphQL or by interface defaults. The default constructor supplies a fixed int, and
 * the int constructor passes any int to the base unchanged.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;
import com.meta.metaai.voicecard.conversationstarters.graphql.UnifiedConversationStartersQueryResponse;

public final class UnifiedConversationStartersQueryResponseImpl$XfbGenaiCategorizedConversationStarters$Edges$Node$Suggestions$PromptIcon extends TreeWithGraphQL implements UnifiedConversationStartersQueryResponse.XfbGenaiCategorizedConversationStarters.Edges.Node.Suggestions.PromptIcon {
    public UnifiedConversationStartersQueryResponseImpl$XfbGenaiCategorizedConversationStarters$Edges$Node$Suggestions$PromptIcon() {
        this(-1677081101);
    }

    public UnifiedConversationStartersQueryResponseImpl$XfbGenaiCategorizedConversationStarters$Edges$Node$Suggestions$PromptIcon(int i) {
        super(i);
    }
}
