package com.lanvedor.infra.graphql.generated.nativecontacts.calls;

import com.facebook.graphql.calls.GraphQlCallInput;

/**
 * GraphQL call input with no fields of its own; argument handling is inherited from
 * GraphQlCallInput.
 */
public final class XWA2WAUsersInput extends GraphQlCallInput {
    /**
     * No-argument constructor; the input starts empty.
     */
    public XWA2WAUsersInput() {
    }

    // The int argument only selects this overload.
    public XWA2WAUsersInput(int unused) {
    }
}
