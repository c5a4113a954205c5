package app.payments.transactiondetails;

import android.view.View;

import X.AccessibilityUtils;

/** Text for views read out by accessibility services. */
public final class PaymentMethodFormatter {
    private PaymentMethodFormatter() {
    }

    /** Makes accessibility services announce the view's click as the string ("double tap to ..."). */
    public static void setAccessibilityText(LocaleStrings strings, View view, int resId) {
        AccessibilityUtils.setAccessibility(view, null, null, strings.getString(resId));
    }

    /**
     * The contact cards (vCards) to share for jid: its contact's name and number, named as names
     * gives it. me and includeSelf say whether the user's own card is added too.
     */
    public static java.util.ArrayList<String> buildContactCards(X.MeManager me, ContactManager contacts, ChatNameFormatter names,
            X.Jid jid, boolean includeSelf) {
        java.util.ArrayList<String> cards = new java.util.ArrayList<>();
        // Parsed again from the raw text, so the Chat test below sees the type that fromString
        // gives.
        X.Jid parsed = X.Jid.fromString(jid.getRawString());
        // Only a Chat gets a contact lookup. Any other address falls back to its number.
        Contact contact = parsed instanceof Chat ? contacts.getContact((Chat) parsed) : null;
        String name = contact != null ? names.getDisplayName(contact) : null;
        // A missing or empty name becomes + and the user part, e.g. user 15551234 gives
        // "+15551234".
        cards.add(vCard(name == null || name.isEmpty() ? "+" + jid.user : name, jid.user));
        // The user's own card is added only when asked and when meJid is known. The number serves
        // as its name.
        if (includeSelf && me.meJid != null) {
            cards.add(vCard(me.meJid.user, me.meJid.user));
        }
        return cards;
    }

    private static String vCard(String name, String number) {
        // The number appears twice, as waid without + and as the phone number with +.
        return "BEGIN:VCARD\nVERSION:3.0\nFN:" + name + "\nTEL;type=CELL;waid=" + number + ":+" + number + "\nEND:VCARD";
    }

    /** A storage size in bytes as the screen shows it. */
    public static String formatStorageSize(WaResources resources, long bytes) {
        return resources.formatSize(bytes);
    }
}
