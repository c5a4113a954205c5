package com.facebook.graphql.impls;

import X.TreeFieldHelper;
import X.GenAIEditUserInteractions;

import com.facebook.pando.TreeWithGraphQL;

/**
 * Holds the user_interactions subtree of the backdrop-edit result.
 */
public final class GenAIEditImageBackdropMutationResponseImpl$XfbGenaiImagineEditBackdropForIntents$UserInteractions extends TreeWithGraphQL implements GenAIEditUserInteractions {
    public GenAIEditImageBackdropMutationResponseImpl$XfbGenaiImagineEditBackdropForIntents$UserInteractions() {
        // -148659996 must match the id the parent passes in getUserInteractions.
        this(-148659996);
    }

    public GenAIEditImageBackdropMutationResponseImpl$XfbGenaiImagineEditBackdropForIntents$UserInteractions(int i) {
        super(i);
    }

    /**
     * The id is read through a shared helper, not by a field name written here.
     */
    @Override
    public final String getId() {
        return TreeFieldHelper.getIdFromTree(this);
    }
}
