/*
 * Declares a final GraphQlCallInput subclass with no state of its own, so either constructor
 * yields the same kind of object.
 */
package com.lanvedor.infra.graphql.generated.suggestedcontacts.calls;

import com.facebook.graphql.calls.GraphQlCallInput;

public final class XWA2GrowthSuggestedContactsInput extends GraphQlCallInput {
    public XWA2GrowthSuggestedContactsInput() {
    }

    public XWA2GrowthSuggestedContactsInput(int i) {
        this();
    }
}
