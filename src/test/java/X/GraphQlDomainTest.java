/*
 * Checks three groups of code through what they return: turning JID strings into typed identifiers
 * according to the part after the '@', reading fields from JSON-backed GraphQL model objects, and
 * the in-memory contact, message, label and payment stores. Each test builds its inputs directly
 * and checks the values or instances that come back. The assertions therefore record the parsing
 * rules, the fallback values and the identity guarantees that these classes give.
 */
package X;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.pando.TreeWithGraphQL;
import com.lanvedor.jid.LidUserJid;
import com.lanvedor.jid.PhoneUserJid;
import com.lanvedor.jid.UserJid;

import org.json.JSONObject;
import org.junit.Test;

/** Checks the JID types, the GraphQL model bases and the in-memory stores. */
public class GraphQlDomainTest {
    /**
     * RED must come from the lowercase JSON value "red". UNSET is the fallback the test passes,
     * and it must come back when the field's text, here "n", matches no constant.
     */
    enum Color { RED, UNSET }

    /** A generated-style model with a nested child. */
    public static final class Parent extends GraphQlResponseObject {
        /**
         * Only forwards the JSON to the base class, so every field read in readsGraphQlFields goes
         * through GraphQlResponseObject's own accessors.
         */
        public Parent(JSONObject json) {
            super(json);
        }
    }

    @Test
    public void parsesJidsByServer() {
        // A numeric user part on the user server gives a PhoneUserJid, and its raw string comes
        // back unchanged.
        Jid user = Jid.fromString("15551234567@s.whatsapp.net");
        assertTrue(user instanceof PhoneUserJid);
        assertEquals(Jid.TYPE_USER, user.getType());
        assertEquals("15551234567@s.whatsapp.net", user.getRawString());
        assertTrue(Jid.fromString("123-456@g.us") instanceof GroupJid);
        assertEquals(1, Jid.fromString("123@g.us").getType());
        assertTrue(Jid.fromString("99@newsletter") instanceof NewsletterJid);
        assertTrue(Jid.fromString("42@lid") instanceof LidUserJid);
        assertEquals(Jid.TYPE_BROADCAST, Jid.fromString("status@broadcast").getType());
        // Parsing gives null instead of throwing, both for a non-numeric user part on the user
        // server and for an empty string.
        assertNull(Jid.fromString("abc@s.whatsapp.net"));
        assertNull(Jid.fromString(""));
        // The typed parsers refuse a JID from the wrong server by returning null: UserJid.parse
        // rejects a group JID, and GroupJid rejects a user JID.
        assertNull(UserJid.parse("123@g.us"));
        assertNull(GroupJid.Companion.fromString("1@s.whatsapp.net"));
        // ContactJid parses to an object equal to the one Jid.fromString returned; the test checks
        // equality, not sameness.
        assertEquals(user, ContactJid.Companion.fromString("15551234567@s.whatsapp.net"));
        // Only the user part is passed in, and the raw string that comes back carries the lid
        // server.
        assertEquals("42@lid", LidUserJidParser.parse("42").getRawString());
        assertTrue(JidUtils.isUserJid(user));
        assertTrue(JidUtils.isGroupJid(Jid.fromString("1@g.us")));
        assertFalse(JidUtils.isCallable(Jid.fromString("99@newsletter")));
    }

    @Test
    public void readsGraphQlFields() throws Exception {
        JSONObject json = new JSONObject("{\"name\":\"n\",\"color\":\"red\",\"child\":{\"name\":\"c\"},\"gone\":null}");
        Parent parent = new Parent(json);
        assertEquals("n", parent.getStringValue("name"));
        // A key that is present but holds JSON null reads back as Java null.
        assertNull(parent.getStringValue("gone"));
        assertEquals(Color.RED, parent.getEnumField("color", Color.UNSET));
        assertEquals(Color.UNSET, parent.getEnumField("name", Color.UNSET));
        // The child JSON is built into the requested class, so its fields read the same way as the
        // parent's.
        Parent child = parent.getNestedObject(Parent.class, "child");
        assertEquals("c", ResponseFieldReader.readString(child, "name"));
        // A key that is absent gives null instead of throwing.
        assertNull(GraphQlFieldReader.getObject(parent, Parent.class, "missing"));

        // load returns the tree, which lets the constructor and load be chained; the string "true"
        // must read as true, and a missing field as false.
        TreeWithGraphQL tree = new TreeWithGraphQL(7).load(new JSONObject("{\"ok\":\"true\",\"s\":\"x\"}"));
        assertTrue(tree.getCoercedBooleanField(0, "ok"));
        assertFalse(tree.getCoercedBooleanField(0, "missing"));
        assertEquals("x", tree.getOptionalStringField(0, "s"));

        GraphQlCallInput input = new GraphQlCallInput();
        input.A05("jid", "1@s.whatsapp.net");
        // The value given with the key "jid" must be readable back from params as the same string.
        assertEquals("1@s.whatsapp.net", input.params.getString("jid"));
    }

    @Test
    public void storesKeepData() {
        ContactCache cache = new ContactCache();
        GroupJid group = new GroupJid("123");
        cache.put(new ContactRow(group));
        // getGroupInfo hands back the very JID instance that was stored.
        assertSame(group, cache.getGroupInfo(group).jid);
        // With only a group row stored, getContacts(false) returns none and getContacts() returns
        // one.
        assertEquals(0, cache.getContacts(false).size());
        assertEquals(1, cache.getContacts().size());

        MessageStore store = new MessageStore();
        MessageKey key = new MessageKey(group, true, "id1");
        Message message = new Message(key, 10L);
        store.addMessage(message);
        // Adding the message gives it a positive rowId.
        assertTrue(message.rowId > 0);
        // Lookup goes by key value: a newly built key with the same JID, flag and id finds the
        // stored instance.
        assertSame(message, store.getMessage(new MessageKey(group, true, "id1")));

        // Of the thirteen arguments, the test relies on the list type making the type FAVORITES
        // and on 9L coming back as labelId.
        LabelInfo label = new LabelInfo(ListType.FAVORITES, "Fav", 0, 0, 0, 3L, 0, 9L, 0L, 0L, 0L, true, false);
        assertTrue(label.isFavorites());
        assertEquals(ListLabelType.FAVORITES, label.type);
        assertEquals(9L, label.labelId);
        assertEquals(1, label.labelType.ordinal());

        com.lanvedor.lists.ListsRepository lists = new com.lanvedor.lists.ListsRepository();
        LabelInfo custom = new LabelInfo(ListType.CUSTOM_LIST, "Work", 0, 0, 0, 1L, 0, 5L, 0L, 0L, 0L, false, false);
        lists.putLabel(custom, java.util.Collections.singletonList(group));
        lists.putLabel(label, java.util.Collections.emptyList());
        // getLabels(null) returns only the custom label; the favorites label stored after it is
        // left out.
        assertEquals(java.util.Collections.singletonList(custom), lists.getLabels(null));
        assertEquals(java.util.Collections.singletonList(group), lists.getChatJids(custom, null));
        // The mute end time is set by label id 5L and read back through the LabelInfo that carries
        // that id.
        lists.setMuteEndTime(5L, 99L);
        assertEquals(99L, lists.getMuteEndTime(custom, null));

        app.payments.transactiondetails.PaymentTransactionKey paymentKey =
                new app.payments.transactiondetails.PaymentTransactionKey(group, false, "m1");
        app.payments.transactiondetails.PaymentMessage payment =
                new app.payments.transactiondetails.PaymentMessage(paymentKey, 5L);
        // Both calls go through getInstance, and finding the message on the second call shows that
        // they reach the same store.
        app.payments.transactiondetails.AccountInfo2.getInstance().addMessage(payment);
        app.payments.transactiondetails.PaymentMessage found =
                app.payments.transactiondetails.AccountInfo2.getInstance().getMessage(paymentKey);
        assertSame(payment, found);
        assertEquals("m1", found.key.keyId);
        // For a valid user JID, fromStringOrNull gives a JID whose raw string matches the input.
        assertEquals("7@s.whatsapp.net", UserJid.Companion.fromStringOrNull("7@s.whatsapp.net").getRawString());
    }
}
