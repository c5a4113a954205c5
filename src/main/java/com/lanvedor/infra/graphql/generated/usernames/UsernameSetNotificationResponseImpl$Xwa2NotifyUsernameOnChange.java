/*
 * Reads the "lid" field of a notification's JSON object and parses it into a LidUserJid. Any
 * Throwable thrown by the parse call is logged with a fixed prefix and turned into a null return,
 * so a bad value never escapes as an exception.
 */
package com.lanvedor.infra.graphql.generated.usernames;

import X.BaseGraphQlModel;
import X.CollectionUtils;
import X.IteratorUtils;
import com.lanvedor.jid.LidUserJid;
import X.LidUserJidParser;
import X.ResponseFieldReader;

import com.lanvedor.util.Log;

import org.json.JSONObject;

public final class UsernameSetNotificationResponseImpl$Xwa2NotifyUsernameOnChange extends BaseGraphQlModel {
    public UsernameSetNotificationResponseImpl$Xwa2NotifyUsernameOnChange(JSONObject jSONObject) {
        super(jSONObject);
    }

    public LidUserJid getLidUserJid() {
        // This read sits outside the try, so a failure while reading the field reaches the caller.
        String lid = ResponseFieldReader.readString(this, "lid");
        try {
            LidUserJidParser parser = LidUserJid.parser;
            return LidUserJidParser.parse(lid);
        } catch (Throwable th) {
            Log.e(IteratorUtils.buildMessage("Failed to parse LidUserJid due to: ", CollectionUtils.newBuilder(), th), th);
            return null;
        }
    }
}
