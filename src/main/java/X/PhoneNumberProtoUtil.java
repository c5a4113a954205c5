package X;

import com.lanvedor.jid.PhoneUserJid;

/** The phone number of a phone-number address, in international form ("+" and its digits). */
public final class PhoneNumberProtoUtil {
    private PhoneNumberProtoUtil() {
    }

    public static String toProto(PhoneUserJid jid) {
        // The jid's user part is used as is; its digits are not checked.
        return "+" + jid.user;
    }
}
