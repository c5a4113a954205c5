package com.lanvedor.summarization;

import X.ContactJid;

/**
 * The Meta AI summarizer of a chat's messages (private processing): a request for the messages
 * from a row on answers with a SummaryResponse (or suspends until it can), whose flow streams the
 * summary's text.
 */
public interface SummaryManager {
    /**
     * Returns the SummaryResponse, or Kotlin's suspension marker while the answer is still
     * pending.
     */
    Object requestSummary(ContactJid chatJid, String requestId, kotlin.coroutines.Continuation continuation, long startRowId);
}
