package com.meta.metaai.voicecard.conversationstarters.graphql;

/** The reply of the conversation-starters query: categories (edges of nodes) of suggestions with icons. */
public interface UnifiedConversationStartersQueryResponse {
    /** The categorized starters. */
    interface XfbGenaiCategorizedConversationStarters {
        /** One category edge. */
        interface Edges {
            /** One category. */
            interface Node {
                /** One suggested starter. */
                interface Suggestions {
                    /** The icon shown beside a starter. */
                    interface PromptIcon {
                    }
                }
            }
        }
    }
}
