package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

/**
 * Root of the bulk-send result; it has no typed getters here.
 */
public final class GenAIImagineBulkSendMediaToChatResponseImpl extends TreeWithGraphQL {
    public GenAIImagineBulkSendMediaToChatResponseImpl() {
        this(861301784);
    }

    public GenAIImagineBulkSendMediaToChatResponseImpl(int i) {
        super(i);
    }
}
