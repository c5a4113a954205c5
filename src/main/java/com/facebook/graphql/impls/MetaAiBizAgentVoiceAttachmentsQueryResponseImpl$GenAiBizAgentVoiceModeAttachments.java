/*
 * The attachments node of the voice-attachments query, with no accessors. The no-argument
 * constructor passes a fixed int through the int constructor, which gives it unchanged to
 * TreeWithGraphQL.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

public final class MetaAiBizAgentVoiceAttachmentsQueryResponseImpl$GenAiBizAgentVoiceModeAttachments extends TreeWithGraphQL {
    public MetaAiBizAgentVoiceAttachmentsQueryResponseImpl$GenAiBizAgentVoiceModeAttachments() {
        this(-1355091948);
    }

    public MetaAiBizAgentVoiceAttachmentsQueryResponseImpl$GenAiBizAgentVoiceModeAttachments(int i) {
        super(i);
    }
}
