package com.facebook.graphql.impls;

import X.TreeFieldHelper;
import X.GenAIImagineEditForIntents;

import com.facebook.pando.TreeWithGraphQL;
import com.google.common.collect.ImmutableList;

/**
 * Edit payload; its field ids match the backdrop variant, and only the nested type ids differ.
 */
public final class GenAIImagineEditMutationResponseImpl$XfbGenaiImagineEditForIntents extends TreeWithGraphQL implements GenAIImagineEditForIntents {
    public GenAIImagineEditMutationResponseImpl$XfbGenaiImagineEditForIntents() {
        this(-1370750670);
    }

    public GenAIImagineEditMutationResponseImpl$XfbGenaiImagineEditForIntents(int i) {
        super(i);
    }

    @Override
    public final GenAIImagineEditMutationResponseImpl$XfbGenaiImagineEditForIntents$UserInteractions getUserInteractions() {
        // Same field id as the backdrop variant, but the type id here is 1162384310.
        return (GenAIImagineEditMutationResponseImpl$XfbGenaiImagineEditForIntents$UserInteractions) getOptionalTreeField$rvp0$1(GenAIImagineEditMutationResponseImpl$XfbGenaiImagineEditForIntents$UserInteractions.class, "user_interactions", 210515093, 1162384310);
    }

    @Override
    public final ImmutableList getResponses() {
        // Required list that may be empty; its elements are built as this variant's Response
        // class.
        return getRequiredCompactedTreeListField$rvp0$1(GenAIImagineEditMutationResponseImpl$XfbGenaiImagineEditForIntents$Response.class, "response", -340323263, 1012696995);
    }

    @Override
    public final String getDescription() {
        return TreeFieldHelper.getStringFromTree(this);
    }
}
