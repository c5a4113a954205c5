/*
 * An image node of a voice attachment, with no readers. Construction passes a fixed or supplied
 * int to the base.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

public final class MetaAiBizAgentVoiceAttachmentImpl$Image extends TreeWithGraphQL {
    public MetaAiBizAgentVoiceAttachmentImpl$Image() {
        this(-1362213993);
    }

    public MetaAiBizAgentVoiceAttachmentImpl$Image(int i) {
        super(i);
    }
}
