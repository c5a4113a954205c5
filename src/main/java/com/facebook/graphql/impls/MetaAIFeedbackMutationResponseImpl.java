/*
 * Implements MetaAIFeedbackMutationResponse over TreeWithGraphQL. Its single accessor yields the
 * child node typed as MetaAIFeedbackMutationResponseImpl$XfbMetaAiIntentsFeedback, and callers
 * read the submitted flag from that node.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;
import com.meta.metaai.feedback.graphql.MetaAIFeedbackMutationResponse;

public final class MetaAIFeedbackMutationResponseImpl extends TreeWithGraphQL implements MetaAIFeedbackMutationResponse {
    public MetaAIFeedbackMutationResponseImpl() {
        this(-1875613477);
    }

    public MetaAIFeedbackMutationResponseImpl(int i) {
        super(i);
    }

    @Override // com.meta.metaai.feedback.graphql.MetaAIFeedbackMutationResponse
    public MetaAIFeedbackMutationResponseImpl$XfbMetaAiIntentsFeedback xfbMetaAiIntentsFeedback() {
        return (MetaAIFeedbackMutationResponseImpl$XfbMetaAiIntentsFeedback) getOptionalTreeField$rvp0$1(MetaAIFeedbackMutationResponseImpl$XfbMetaAiIntentsFeedback.class, "xfb_meta_ai_intents_feedback(feedback_kind:$feedback_kind,intent_task:$intent_task,metagen_request_id:$metagen_request_id,metagen_response_id:$metagen_response_id,surface:$surface)", 1239921173, 1882557464);
    }
}
