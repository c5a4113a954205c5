/*
 * Checks generated GraphQL response classes and one call input against hand-written JSON. Each
 * response test builds an object straight from a JSONObject and reads a typed getter, so parsing
 * is exercised with no network: jid strings become UserJid values or null, enum strings map to a
 * constant or a fallback, and an inline fragment getter depends on __typename. The last test runs
 * the other way, setting a jid on an input and reading the params JSON it fills.
 */
package com.lanvedor.infra.graphql.generated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.lanvedor.infra.graphql.generated.newsletter.NewsletterBaseEnforcementDataImpl$EnforcementExtraData$EnforcementTargetData;
import com.lanvedor.infra.graphql.generated.registration.GetDynamicRegistrationUpsellsResponseImpl$Xwa2DynamicRegUpsells;
import com.lanvedor.infra.graphql.generated.registration.enums.GraphQLXWA2DynamicRegUpsellType;
import com.lanvedor.infra.graphql.generated.usernames.UsernameDeleteNotificationResponseImpl$Xwa2NotifyUsernameDelete;
import com.lanvedor.infra.graphql.generated.usync.calls.XWA2WAUserQueryInput;
import com.lanvedor.jid.UserJid;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The generated GraphQL responses parse the JSON they are given; the call inputs build their variables. */
@RunWith(RobolectricTestRunner.class)
public class GeneratedGraphQlTest {

    @Test
    public void usernameDeleteNotificationParsesItsJids() throws Exception {
        UsernameDeleteNotificationResponseImpl$Xwa2NotifyUsernameDelete reply = new UsernameDeleteNotificationResponseImpl$Xwa2NotifyUsernameDelete(
                new JSONObject("{\"lid\":\"42@lid\",\"pn_jid\":\"15551234567@s.whatsapp.net\"}"));
        // Comparing raw strings checks that the lid and pn_jid keys each feed their own getter and
        // that the jid text comes back unchanged.
        assertEquals("42@lid", reply.getLidUserJid().getRawString());
        assertEquals("15551234567@s.whatsapp.net", reply.getPnUserJid().getRawString());
    }

    @Test
    public void unparsableJidGivesNull() throws Exception {
        UsernameDeleteNotificationResponseImpl$Xwa2NotifyUsernameDelete reply = new UsernameDeleteNotificationResponseImpl$Xwa2NotifyUsernameDelete(
                new JSONObject("{\"pn_jid\":\"not a jid\"}"));
        // Text that does not parse as a jid makes the getter return null rather than throw.
        assertNull(reply.getPnUserJid());
    }

    @Test
    public void enumFieldFallsBackWhenUnknown() throws Exception {
        assertEquals(GraphQLXWA2DynamicRegUpsellType.EMAIL,
                new GetDynamicRegistrationUpsellsResponseImpl$Xwa2DynamicRegUpsells(new JSONObject("{\"upsell\":\"EMAIL\"}")).getUpsell());
        // An upsell string with no matching constant maps to UNSET_OR_UNRECOGNIZED_ENUM_VALUE
        // instead of failing the parse.
        assertEquals(GraphQLXWA2DynamicRegUpsellType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                new GetDynamicRegistrationUpsellsResponseImpl$Xwa2DynamicRegUpsells(new JSONObject("{\"upsell\":\"SOMETHING_NEW\"}")).getUpsell());
    }

    @Test
    public void inlineFragmentIsChosenByTypeName() throws Exception {
        assertNotNull(new NewsletterBaseEnforcementDataImpl$EnforcementExtraData$EnforcementTargetData(
                new JSONObject("{\"__typename\":\"XWA2ChannelServerMsgData\"}")).getInlineChannelServerMsgData());
        // Any other __typename leaves the fragment getter null, even though the JSON object itself
        // is valid.
        assertNull(new NewsletterBaseEnforcementDataImpl$EnforcementExtraData$EnforcementTargetData(
                new JSONObject("{\"__typename\":\"XWA2Other\"}")).getInlineChannelServerMsgData());
    }

    @Test
    public void userQueryInputCarriesTheJid() throws Exception {
        XWA2WAUserQueryInput input = new XWA2WAUserQueryInput();
        input.setJid(UserJid.parse("15551234567@s.whatsapp.net"));
        // setJid is expected to store the jid's string form under the jid key of the params
        // JSONObject, which is read directly here.
        assertEquals("15551234567@s.whatsapp.net", input.params.getString("jid"));
    }
}
