/*
 * A voice attachment node that adds nothing to TreeWithGraphQL. Its default constructor delegates
 * a fixed int to the int constructor.
 */
package com.facebook.graphql.impls;

import com.facebook.pando.TreeWithGraphQL;

public final class MetaAiBizAgentVoiceAttachmentImpl extends TreeWithGraphQL {
    public MetaAiBizAgentVoiceAttachmentImpl() {
        this(1274318645);
    }

    public MetaAiBizAgentVoiceAttachmentImpl(int i) {
        super(i);
    }
}
