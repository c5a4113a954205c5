package com.facebook.graphql.impls;

import X.TreeFieldHelper;
import X.GenAIImagineEditForIntentsUserInteractions;

import com.facebook.pando.TreeWithGraphQL;

/**
 * Holds the user_interactions subtree of the edit result.
 */
public final class GenAIImagineEditMutationResponseImpl$XfbGenaiImagineEditForIntents$UserInteractions extends TreeWithGraphQL implements GenAIImagineEditForIntentsUserInteractions {
    public GenAIImagineEditMutationResponseImpl$XfbGenaiImagineEditForIntents$UserInteractions() {
        // 1162384310 must match the id passed in the parent's getUserInteractions.
        this(1162384310);
    }

    public GenAIImagineEditMutationResponseImpl$XfbGenaiImagineEditForIntents$UserInteractions(int i) {
        super(i);
    }

    @Override
    public final String getId() {
        return TreeFieldHelper.getIdFromTree(this);
    }
}
