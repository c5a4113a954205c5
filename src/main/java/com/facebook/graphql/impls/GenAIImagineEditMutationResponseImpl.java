package com.facebook.graphql.impls;

import X.GenAIImagineEditMutationResponse;

import com.facebook.pando.TreeWithGraphQL;

/**
 * Root of the general edit mutation result.
 */
public final class GenAIImagineEditMutationResponseImpl extends TreeWithGraphQL implements GenAIImagineEditMutationResponse {
    public GenAIImagineEditMutationResponseImpl() {
        this(1194244166);
    }

    public GenAIImagineEditMutationResponseImpl(int i) {
        super(i);
    }

    @Override
    public final GenAIImagineEditMutationResponseImpl$XfbGenaiImagineEditForIntents getXfbGenaiImagineEditForIntents() {
        // Optional; this key has an extra entrypoint_params argument that the backdrop variant
        // lacks.
        return (GenAIImagineEditMutationResponseImpl$XfbGenaiImagineEditForIntents) getOptionalTreeField$rvp0$1(GenAIImagineEditMutationResponseImpl$XfbGenaiImagineEditForIntents.class, "xfb_genai_imagine_edit_for_intents(entrypoint_params:$entrypoint_params,params:$params,surface:$surface,surface_string_override:$surface_string_override)", 262922311, -1370750670);
    }
}
