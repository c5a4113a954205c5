/*
 * Call-input type whose two constructors only run GraphQlCallInput's no-argument constructor; the
 * int argument is not read.
 */
package com.lanvedor.infra.graphql.generated.usermetadata.calls;

import com.facebook.graphql.calls.GraphQlCallInput;

public final class XWA2WAUsersInput extends GraphQlCallInput {

    public XWA2WAUsersInput() {
    }

    public XWA2WAUsersInput(int i) {
    }
}
