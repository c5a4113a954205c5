/*
 * Turns two identifier fields of a notification's JSON object into typed user ids. getLidUserJid
 * reads "lid" through ResponseFieldReader.readString, and getPnUserJid reads "pn_jid" through the
 * inherited getStringValue. Each catches any Throwable thrown by its parse call, logs it with a
 * fixed message prefix, and returns null, so callers get null instead of an exception when the
 * text does not parse.
 */
package com.lanvedor.infra.graphql.generated.usernames;

import X.BaseGraphQlModel;
import X.CollectionUtils;
import X.IteratorUtils;
import com.lanvedor.jid.LidUserJid;
import X.LidUserJidParser;
import X.UserJidParser;
import X.ResponseFieldReader;

import com.lanvedor.jid.UserJid;
import com.lanvedor.util.Log;

import org.json.JSONObject;

public final class UsernameDeleteNotificationResponseImpl$Xwa2NotifyUsernameDelete extends BaseGraphQlModel {
    public UsernameDeleteNotificationResponseImpl$Xwa2NotifyUsernameDelete(JSONObject jSONObject) {
        super(jSONObject);
    }

    public LidUserJid getLidUserJid() {
        // This read sits outside the try, so a failure while reading the field is not caught by
        // the handler below.
        String lid = ResponseFieldReader.readString(this, "lid");
        try {
            LidUserJidParser parser = LidUserJid.parser;
            return LidUserJidParser.parse(lid);
        } catch (Throwable th) {
            Log.e(IteratorUtils.buildMessage("Failed to parse LidUserJid due to: ", CollectionUtils.newBuilder(), th), th);
            return null;
        }
    }

    public UserJid getPnUserJid() {
        // As in getLidUserJid, only the parse is inside the try; a failure in getStringValue
        // propagates to the caller.
        String pnJid = getStringValue("pn_jid");
        try {
            return UserJidParser.parseUserJid(pnJid);
        } catch (Throwable th) {
            Log.e(IteratorUtils.buildMessage("Failed to parse UserJid due to: ", CollectionUtils.newBuilder(), th), th);
            return null;
        }
    }
}
