package com.lanvedor.infra.graphql.generated.nativecontacts.calls;

import com.facebook.graphql.calls.GraphQlCallInput;

/**
 * Input type for a GraphQL call; it declares no fields of its own, so all argument handling comes
 * from GraphQlCallInput.
 */
public final class XWA2WAUserQueryInput extends GraphQlCallInput {
    /**
     * No-argument constructor; the call input starts with nothing set.
     */
    public XWA2WAUserQueryInput() {
    }

    // The int argument only selects this overload.
    public XWA2WAUserQueryInput(int unused) {
    }
}
