/*
 * Call-input type whose two constructors only run GraphQlCallInput's no-argument constructor and
 * keep no state.
 */
package com.lanvedor.infra.graphql.generated.usermetadata.calls;

import com.facebook.graphql.calls.GraphQlCallInput;

public final class XWA2WAUserQueryInput extends GraphQlCallInput {

    public XWA2WAUserQueryInput() {
    }

    public XWA2WAUserQueryInput(int i) {
    }
}
