package X

import com.lanvedor.jid.UserJid

/** Where the users' country codes are read and written. */
interface UserCountryCodeRepository {
    /** The user's country code (two-letter ISO), or null when no source knows it. */
    suspend fun getCountryCode(jid: UserJid): String?

    suspend fun setCountryCodes(countryCodes: Map<UserJid, String>)

    /**
     * One-entry form of setCountryCodes; it suspends, so Java callers use
     * setCountryCodeJavaInterop.
     */
    suspend fun setCountryCode(jid: UserJid, countryCode: String)

    /** Stores the codes without waiting, for Java callers. */
    fun setCountryCodeJavaInterop(countryCodes: Map<UserJid, String>)
}
