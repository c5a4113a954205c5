/*
 * Builds a GraphQlCallInput whose setJid passes its UserJid to NullChecks.checkParameter, then
 * stores the raw string under the key "jid" through A05; neither constructor does anything.
 */
package com.lanvedor.infra.graphql.generated.usync.calls;

import X.NullChecks;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.lanvedor.jid.UserJid;

public final class XWA2WAUserQueryInput extends GraphQlCallInput {
    public XWA2WAUserQueryInput() {
    }

    public final void setJid(UserJid userJid) {
        NullChecks.checkParameter(userJid, 0);
        A05("jid", userJid.getRawString());
    }

    public XWA2WAUserQueryInput(int unused) {
    }
}
