package com.facebook.graphql.impls;

import X.TreeFieldHelper;
import X.GenAIEditImageBackdropForIntents;

import com.facebook.pando.TreeWithGraphQL;
import com.google.common.collect.ImmutableList;

/**
 * Payload of the backdrop-edit mutation, with interactions, a list of responses and a description.
 */
public final class GenAIEditImageBackdropMutationResponseImpl$XfbGenaiImagineEditBackdropForIntents extends TreeWithGraphQL implements GenAIEditImageBackdropForIntents {
    public GenAIEditImageBackdropMutationResponseImpl$XfbGenaiImagineEditBackdropForIntents() {
        // 278145627 must match the last id used by the root's getter for this class.
        this(278145627);
    }

    public GenAIEditImageBackdropMutationResponseImpl$XfbGenaiImagineEditBackdropForIntents(int i) {
        super(i);
    }

    @Override
    public final GenAIEditImageBackdropMutationResponseImpl$XfbGenaiImagineEditBackdropForIntents$UserInteractions getUserInteractions() {
        // Optional field, so the result can be null.
        return (GenAIEditImageBackdropMutationResponseImpl$XfbGenaiImagineEditBackdropForIntents$UserInteractions) getOptionalTreeField$rvp0$1(GenAIEditImageBackdropMutationResponseImpl$XfbGenaiImagineEditBackdropForIntents$UserInteractions.class, "user_interactions", 210515093, -148659996);
    }

    /**
     * The list is required, so callers can rely on it being there, but it may still be empty; each
     * element is built as the Response class.
     */
    @Override
    public final ImmutableList getResponses() {
        return getRequiredCompactedTreeListField$rvp0$1(GenAIEditImageBackdropMutationResponseImpl$XfbGenaiImagineEditBackdropForIntents$Response.class, "response", -340323263, 1100395547);
    }

    @Override
    public final String getDescription() {
        return TreeFieldHelper.getStringFromTree(this);
    }
}
