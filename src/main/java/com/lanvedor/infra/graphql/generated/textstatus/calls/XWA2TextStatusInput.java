/*
 * Declares a final GraphQlCallInput subclass with no fields; the int constructor chains to the
 * no-arg one.
 */
package com.lanvedor.infra.graphql.generated.textstatus.calls;

import com.facebook.graphql.calls.GraphQlCallInput;

public final class XWA2TextStatusInput extends GraphQlCallInput {
    public XWA2TextStatusInput() {
    }

    public XWA2TextStatusInput(int i) {
        this();
    }
}
