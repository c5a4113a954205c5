/*
 * The root of the voice-attachments query response, without readers. Both constructors end in
 * super(int), the default one with a fixed value.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

public final class MetaAiBizAgentVoiceAttachmentsQueryResponseImpl extends TreeWithGraphQL {
    public MetaAiBizAgentVoiceAttachmentsQueryResponseImpl() {
        this(1942941351);
    }

    public MetaAiBizAgentVoiceAttachmentsQueryResponseImpl(int i) {
        super(i);
    }
}
