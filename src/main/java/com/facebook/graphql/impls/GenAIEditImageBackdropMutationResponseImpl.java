package com.facebook.graphql.impls;

import X.GenAIEditImageBackdropMutationResponse;

import com.facebook.pando.TreeWithGraphQL;

/**
 * Root of the backdrop-edit mutation result; the default constructor passes 638546749, which is
 * the same type id other classes use when they point to this tree.
 */
public final class GenAIEditImageBackdropMutationResponseImpl extends TreeWithGraphQL implements GenAIEditImageBackdropMutationResponse {
    public GenAIEditImageBackdropMutationResponseImpl() {
        this(638546749);
    }

    public GenAIEditImageBackdropMutationResponseImpl(int i) {
        super(i);
    }

    @Override
    public final GenAIEditImageBackdropMutationResponseImpl$XfbGenaiImagineEditBackdropForIntents getXfbGenaiImagineEditBackdropForIntents() {
        // Returns null when the field is absent; the last id must match the default constructor of
        // the nested class.
        return (GenAIEditImageBackdropMutationResponseImpl$XfbGenaiImagineEditBackdropForIntents) getOptionalTreeField$rvp0$1(GenAIEditImageBackdropMutationResponseImpl$XfbGenaiImagineEditBackdropForIntents.class, "xfb_genai_imagine_edit_backdrop_for_intents(params:$params,surface:$surface)", 1043273682, 278145627);
    }
}
