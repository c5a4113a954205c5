package X;

import com.lanvedor.jid.UserJid;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The users' country codes known in this process, by user address. */
public class CountryCodeStore {
    /**
     * Safe to use from several threads. It rejects null keys, so a null jid throws on get and on
     * put.
     */
    private final Map<UserJid, String> codes = new ConcurrentHashMap<>();

    /** The user's country code, or null when none is known. */
    public CountryCode getCountryCode(UserJid jid) {
        String code = codes.get(jid);
        // The stored text is only checked here, so an invalid code gives a CountryCode whose value
        // is null.
        return code == null ? null : new CountryCode(code);
    }

    public void setCountryCode(UserJid jid, String countryCode) {
        // A null code is ignored: a known code is never cleared, and the map cannot hold null
        // values.
        if (countryCode != null) {
            codes.put(jid, countryCode);
        }
    }

    public void setCountryCodes(Map<UserJid, String> countryCodes) {
        for (Map.Entry<UserJid, String> entry : countryCodes.entrySet()) {
            setCountryCode(entry.getKey(), entry.getValue());
        }
    }
}
