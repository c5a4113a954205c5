/*
 * Declares another final GraphQlCallInput subclass with no added fields; its int constructor
 * chains to the no-arg one.
 */
package com.lanvedor.infra.graphql.generated.suggestedcontacts.calls;

import com.facebook.graphql.calls.GraphQlCallInput;

public final class XWA2SuggestedContactsInputMetadata extends GraphQlCallInput {
    public XWA2SuggestedContactsInputMetadata() {
    }

    public XWA2SuggestedContactsInputMetadata(int i) {
        this();
    }
}
