package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

/**
 * Tree type for the bulk-send payload, with no getters.
 */
public final class GenAIImagineBulkSendMediaToChatResponseImpl$XfbGenaiImagineIntentsBulkSendMediaToChat extends TreeWithGraphQL {
    public GenAIImagineBulkSendMediaToChatResponseImpl$XfbGenaiImagineIntentsBulkSendMediaToChat() {
        this(309459052);
    }

    public GenAIImagineBulkSendMediaToChatResponseImpl$XfbGenaiImagineIntentsBulkSendMediaToChat(int i) {
        super(i);
    }
}
