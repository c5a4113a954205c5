/*
 * A GraphQlCallInput subclass with two empty constructors and no setters; the int argument is
 * never read.
 */
package com.lanvedor.infra.graphql.generated.usync.calls;

import com.facebook.graphql.calls.GraphQlCallInput;

public final class XWA2WAUsersInput extends GraphQlCallInput {
    public XWA2WAUsersInput() {
    }

    public XWA2WAUsersInput(int unused) {
    }
}
