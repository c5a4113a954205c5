/*
 * Exposes one boolean of a feedback mutation's child node through the
 * MetaAIFeedbackMutationResponse.XfbMetaAiIntentsFeedback interface. The value is read from the
 * TreeWithGraphQL base by key and field name.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;
import com.meta.metaai.feedback.graphql.MetaAIFeedbackMutationResponse;

public final class MetaAIFeedbackMutationResponseImpl$XfbMetaAiIntentsFeedback extends TreeWithGraphQL implements MetaAIFeedbackMutationResponse.XfbMetaAiIntentsFeedback {
    public MetaAIFeedbackMutationResponseImpl$XfbMetaAiIntentsFeedback() {
        this(1882557464);
    }

    public MetaAIFeedbackMutationResponseImpl$XfbMetaAiIntentsFeedback(int i) {
        super(i);
    }

    @Override // com.meta.metaai.feedback.graphql.MetaAIFeedbackMutationResponse.XfbMetaAiIntentsFeedback
    public boolean isSubmitted() {
        return getCoercedBooleanField(348678395, "submitted");
    }
}
