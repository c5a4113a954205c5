/*
 * Finds a phone number's country through a table of calling codes built once when the class loads.
 * lookup reads the code before the first space of a "+code number" string, or asks callingCodeOf
 * for the shortest known prefix when there is no space, then maps that code to a country.
 */
package X;

import java.util.HashMap;
import java.util.Map;

/** The country of a phone number, from its international calling code. */
public final class CountryCodeLookup {
    private CountryCodeLookup() {
    }

    /** Calling code to the country it is chiefly used by (1: the United States, 7: Russia). */
    private static final Map<String, String> REGIONS = new HashMap<>();

    static {
        String table = "1 US,7 RU,20 EG,27 ZA,30 GR,31 NL,32 BE,33 FR,34 ES,36 HU,39 IT,40 RO,41 CH,43 AT,44 GB,45 DK,"
                + "46 SE,47 NO,48 PL,49 DE,51 PE,52 MX,53 CU,54 AR,55 BR,56 CL,57 CO,58 VE,60 MY,61 AU,62 ID,63 PH,"
                + "64 NZ,65 SG,66 TH,81 JP,82 KR,84 VN,86 CN,90 TR,91 IN,92 PK,93 AF,94 LK,95 MM,98 IR,211 SS,212 MA,"
                + "213 DZ,216 TN,218 LY,220 GM,221 SN,222 MR,223 ML,224 GN,225 CI,226 BF,227 NE,228 TG,229 BJ,230 MU,"
                + "231 LR,232 SL,233 GH,234 NG,235 TD,236 CF,237 CM,238 CV,239 ST,240 GQ,241 GA,242 CG,243 CD,244 AO,"
                + "245 GW,248 SC,249 SD,250 RW,251 ET,252 SO,253 DJ,254 KE,255 TZ,256 UG,257 BI,258 MZ,260 ZM,261 MG,"
                + "263 ZW,264 NA,265 MW,266 LS,267 BW,268 SZ,269 KM,291 ER,297 AW,298 FO,299 GL,350 GI,351 PT,352 LU,"
                + "353 IE,354 IS,355 AL,356 MT,357 CY,358 FI,359 BG,370 LT,371 LV,372 EE,373 MD,374 AM,375 BY,376 AD,"
                + "377 MC,378 SM,380 UA,381 RS,382 ME,383 XK,385 HR,386 SI,387 BA,389 MK,420 CZ,421 SK,423 LI,500 FK,"
                + "501 BZ,502 GT,503 SV,504 HN,505 NI,506 CR,507 PA,509 HT,591 BO,592 GY,593 EC,595 PY,597 SR,598 UY,"
                + "673 BN,674 NR,675 PG,676 TO,677 SB,678 VU,679 FJ,680 PW,685 WS,686 KI,691 FM,692 MH,850 KP,852 HK,"
                + "853 MO,855 KH,856 LA,880 BD,886 TW,960 MV,961 LB,962 JO,963 SY,964 IQ,965 KW,966 SA,967 YE,968 OM,"
                + "970 PS,971 AE,972 IL,973 BH,974 QA,975 BT,976 MN,977 NP,992 TJ,993 TM,994 AZ,995 GE,996 KG,998 UZ";
        // Each comma-separated entry is a calling code, one space and a country code; an entry
        // without a space would throw here and make class loading fail.
        for (String entry : table.split(",")) {
            String[] parts = entry.split(" ");
            REGIONS.put(parts[0], parts[1]);
        }
    }

    /** The calling code that digits (an international number without '+') start with, or null. */
    public static String callingCodeOf(String digits) {
        // Tries prefixes of one, two and three digits, shortest first: "4930..." gives "49" after
        // "4" misses, and "1212..." gives "1" without trying longer codes; a null argument throws
        // NullPointerException.
        for (int length = 1; length <= 3 && length <= digits.length(); length++) {
            if (REGIONS.containsKey(digits.substring(0, length))) {
                return digits.substring(0, length);
            }
        }
        return null;
    }

    /** The country of an international number written "+code number" (see PhoneNumberFormatter), or null. */
    public static String lookup(String formatted) {
        if (formatted == null || !formatted.startsWith("+")) {
            return null;
        }
        int space = formatted.indexOf(' ');
        // With a space, the text between '+' and the space is taken as the code without checking,
        // so "+44 20..." gives "44" and then "GB"; an unknown code finds no entry and yields null.
        String code = space < 0 ? callingCodeOf(formatted.substring(1)) : formatted.substring(1, space);
        return code == null ? null : REGIONS.get(code);
    }
}
