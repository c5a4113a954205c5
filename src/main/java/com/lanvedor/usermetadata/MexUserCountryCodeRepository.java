package com.lanvedor.usermetadata;

import X.LidPhoneNumberMapper;
import X.PhoneNumberFormatter;
import X.PhoneNumberProto;
import X.PhoneNumberProtoUtil;
import X.PhoneNumberUtilWrapper;
import X.CountryCodeLookup;

import com.lanvedor.jid.LidUserJid;
import com.lanvedor.jid.PhoneUserJid;
import com.lanvedor.jid.UserJid;

/**
 * Asks the server for a user's country code. Stands in for that server, which can't be had here:
 * it answers from the phone number the server knows for the user (a phone address, or the phone
 * address paired with a lid), or null when it knows none.
 */
public class MexUserCountryCodeRepository {
    private final LidPhoneNumberMapper mapper;
    private final PhoneNumberUtilWrapper phoneNumbers = new PhoneNumberUtilWrapper();

    public MexUserCountryCodeRepository(LidPhoneNumberMapper mapper) {
        this.mapper = mapper;
    }

    public String getCountryCode(UserJid jid) {
        // A phone jid is used as is and a lid goes through its paired phone jid; any other jid, or
        // an unpaired lid, gives null.
        PhoneUserJid phone = jid instanceof PhoneUserJid ? (PhoneUserJid) jid
                : jid instanceof LidUserJid ? mapper.toPhoneUserJid((LidUserJid) jid) : null;
        if (phone == null) {
            return null;
        }
        // Only an IllegalArgumentException from parsing or lookup becomes null; other exceptions
        // propagate.
        try {
            PhoneNumberProto number = phoneNumbers.parse(PhoneNumberProtoUtil.toProto(phone), null);
            return CountryCodeLookup.lookup(PhoneNumberFormatter.format(Integer.toString(number.countryCode_), Long.toString(number.nationalNumber_)));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
