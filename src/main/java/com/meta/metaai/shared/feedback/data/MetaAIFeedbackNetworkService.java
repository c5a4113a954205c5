package com.meta.metaai.shared.feedback.data;

/** Sends a user's feedback on a Meta AI answer (a suspend function returning a result). */
public interface MetaAIFeedbackNetworkService {
    /**
     * A suspend function: the continuation always comes last, after the five strings.
     */
    Object sendFeedback(String sessionId, String pSignalsInfo, String feedbackType, String surface, String entryPoint,
            kotlin.coroutines.Continuation continuation);
}
