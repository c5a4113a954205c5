package com.meta.metaai.feedback.graphql;

/** The reply of the Meta AI feedback mutation. */
public interface MetaAIFeedbackMutationResponse {
    /**
     * The mutation's result field; its isSubmitted says whether the feedback was accepted.
     */
    XfbMetaAiIntentsFeedback xfbMetaAiIntentsFeedback();

    /** Whether the feedback was taken. */
    interface XfbMetaAiIntentsFeedback {
        boolean isSubmitted();
    }
}
