/*
 * A child node of the eligibility-reset mutation with no accessors. The no-argument constructor
 * supplies a fixed int, and the int constructor forwards any given int to TreeWithGraphQL.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

public final class MetaAIIntentCardNuxEligibilityResetMutationResponseImpl$XfbDeleteMetaAiIntentCardUserStatus extends TreeWithGraphQL {
    public MetaAIIntentCardNuxEligibilityResetMutationResponseImpl$XfbDeleteMetaAiIntentCardUserStatus() {
        this(801823964);
    }

    public MetaAIIntentCardNuxEligibilityResetMutationResponseImpl$XfbDeleteMetaAiIntentCardUserStatus(int i) {
        super(i);
    }
}
