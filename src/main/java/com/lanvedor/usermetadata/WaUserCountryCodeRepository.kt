/*
 * Resolves a user's country code by trying several sources in a fixed order: an in-memory store,
 * the phone number behind the jid, a database repository and finally the Mex repository. Each
 * value found after the store is written back so later lookups stop at the store. Writes always
 * update the store first and then the database repository. A non-suspending entry point starts the
 * batch write in the process scope so Java callers need not suspend.
 */
package com.lanvedor.usermetadata

import X.Constants
import X.CoroutineScopeHolder
import X.CountryCode
import X.CountryCodeLookup
import X.CountryCodeStore
import X.DependencyProvider
import X.LazyFactory2
import common.LidJid
import X.LidPhoneNumberMapper
import X.LogMessageHelper
import X.PhoneNumberFormatter
import X.PhoneNumberProtoUtil
import X.PhoneNumberUtilWrapper
import X.ProcessScope
import X.UserCountryCodeRepository
import X.WithContextHelper
import com.lanvedor.data.DbUserCountryCodeRepository
import com.lanvedor.jid.PhoneUserJid
import com.lanvedor.jid.UserJid

class WaUserCountryCodeRepository(
    private val lidPhoneNumberMapper: LidPhoneNumberMapper,
    private val coroutineDispatcher: CoroutineScopeHolder,
    private val coroutineScope: ProcessScope
) : UserCountryCodeRepository {
    /**
     * These three dependencies are resolved lazily through get() and cast at each use, while the
     * store below is resolved once at construction.
     */
    private val phoneNumberUtilProvider = LazyFactory2.create(50283)
    private val dbCountryCodeRepository = LazyFactory2.create(66428)
    private val mexCountryCodeRepository = LazyFactory2.create(33355)
    private val countryCodeStore = DependencyProvider.resolve(66713) as CountryCodeStore

    // Tries each source in turn and stores the first country code found.
    override suspend fun getCountryCode(jid: UserJid): String? {

        // A store hit returns at once and is not written anywhere else.
        val fromStore = countryCodeStore.getCountryCode(jid)?.value
        if(fromStore != null) {
            return fromStore
        }

        // A value derived from the phone number is cached only in the store, not in the database
        // repository.
        val fromPhoneNumber = getCountryCodeFromPhoneNumberJid(jid, this)?.let {
            CountryCode(it).also { countryCodeStore.setCountryCode(jid, it.value) }
        }?.value
        if(fromPhoneNumber != null) {
            return fromPhoneNumber
        }

        // A database hit is copied into the store only, since the database already holds it.
        val fromDb = (dbCountryCodeRepository.get() as DbUserCountryCodeRepository).getCountryCode(jid)?.let {
            CountryCode(it).also { countryCodeStore.setCountryCode(jid, it.value) }
        }?.value
        if(fromDb != null) {
            return fromDb
        }

        // This last fallback goes through setCountryCode, so its result reaches both the store and
        // the database; null means every source missed.
        return (mexCountryCodeRepository.get() as MexUserCountryCodeRepository).getCountryCode(jid)?.let {
            CountryCode(it).also { setCountryCode(jid, it.value) }
        }?.value
    }

    /**
     * The store is updated before the database, so if the database write throws, the store already
     * holds the new values.
     */
    override suspend fun setCountryCodes(countryCodes: Map<UserJid, String>) {
        countryCodeStore.setCountryCodes(countryCodes)
        (dbCountryCodeRepository.get() as DbUserCountryCodeRepository).setCountryCodes(countryCodes)
    }

    override suspend fun setCountryCode(
        jid: UserJid,
        countryCode: String
    ) {
        countryCodeStore.setCountryCode(jid, countryCode)
        (dbCountryCodeRepository.get() as DbUserCountryCodeRepository).setCountryCode(jid, countryCode)
    }

    /**
     * Hands the batch write to WithContextHelper.launch with the process scope instead of
     * suspending the caller.
     */
    override fun setCountryCodeJavaInterop(countryCodes: Map<UserJid, String>) {
        WithContextHelper.launch(Constants.DEFAULT_CONTEXT, coroutineDispatcher, {
            setCountryCodes(countryCodes)
        }, coroutineScope = coroutineScope)
    }

    companion object {

        suspend fun getCountryCodeFromPhoneNumberJid(
            jid: UserJid,
            repository: WaUserCountryCodeRepository
        ): String? = WithContextHelper.withContext(repository.coroutineDispatcher) {
            // A PhoneUserJid is used as is, a LidJid is first mapped to a phone jid, and any other
            // jid type yields null without parsing.
            runCatching {
                when (jid) {
                    is PhoneUserJid -> jid
                    is LidJid -> repository.lidPhoneNumberMapper.toPhoneUserJid(jid)
                    else -> null
                }?.let { phoneNumberJid ->
                    (repository.phoneNumberUtilProvider.get() as PhoneNumberUtilWrapper).parse(
                        PhoneNumberProtoUtil.toProto(phoneNumberJid),
                        null
                    )
                }
            }.onFailure {
                // Any exception from mapping or parsing is logged with the jid and becomes null
                // rather than propagating.
                LogMessageHelper.appendAndLog(
                    StringBuilder().append("Couldn't parse UserJid ").append(jid),
                    " into a phone number"
                )
            }.getOrNull()?.let { phoneNumber ->
                CountryCodeLookup.lookup(PhoneNumberFormatter.format(phoneNumber.countryCode_.toString(), phoneNumber.nationalNumber_.toString()))?.let {
                    // The lookup result is wrapped again only when its value is non-null, and the
                    // trailing ?.value unwraps it to a plain string.
                    CountryCode(it).value?.let { value ->
                        CountryCode(value)
                    }
                }
            }
        }?.value
    }
}
