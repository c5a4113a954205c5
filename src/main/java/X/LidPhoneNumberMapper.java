package X;

import com.lanvedor.jid.LidUserJid;
import com.lanvedor.jid.PhoneUserJid;

/** The phone address of a lid address, from the known pairs (see JidMapRepository). */
public class LidPhoneNumberMapper extends JidMapRepository {
    /** The phone address paired with the lid, or null when none is known. */
    public PhoneUserJid toPhoneUserJid(LidUserJid lid) {
        Object phone = getMappedJid(lid);
        // Also gives null when the paired address is not a phone address.
        return phone instanceof PhoneUserJid ? (PhoneUserJid) phone : null;
    }
}
