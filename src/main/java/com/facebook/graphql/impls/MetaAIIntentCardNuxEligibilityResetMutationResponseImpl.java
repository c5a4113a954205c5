/*
 * The root of the eligibility-reset mutation response, with no accessors. Both constructors lead
 * to super(int) with a fixed or supplied value.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

public final class MetaAIIntentCardNuxEligibilityResetMutationResponseImpl extends TreeWithGraphQL {
    public MetaAIIntentCardNuxEligibilityResetMutationResponseImpl() {
        this(-1662728003);
    }

    public MetaAIIntentCardNuxEligibilityResetMutationResponseImpl(int i) {
        super(i);
    }
}
