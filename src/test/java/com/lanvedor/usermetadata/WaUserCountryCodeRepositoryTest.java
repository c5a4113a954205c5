/*
 * Asks the repository for the country code of a phone-number jid and checks both the returned code
 * and the value left in the country code store. The unconfined dispatcher keeps the repository's
 * coroutine work on the test thread.
 */
package com.lanvedor.usermetadata;

import static org.junit.Assert.assertEquals;

import X.CoroutineScopeHolder;
import X.CountryCodeStore;
import X.DependencyProvider;
import X.LidPhoneNumberMapper;
import X.ProcessScope;

import com.lanvedor.jid.PhoneUserJid;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A user's country code is worked out from the phone number and then kept in the store. */
@RunWith(RobolectricTestRunner.class)
public class WaUserCountryCodeRepositoryTest {
    @Test
    public void countryOfAPhoneNumberIsDerivedAndStored() throws Exception {
        WaUserCountryCodeRepository repository = new WaUserCountryCodeRepository(new LidPhoneNumberMapper(),
                new CoroutineScopeHolder(Dispatchers.getUnconfined()), new ProcessScope());
        PhoneUserJid jid = new PhoneUserJid("447700900123");
        // The suspend method is called directly with runBlocking's continuation; the number's
        // leading digits are expected to map to GB.
        Object code = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getCountryCode(jid, continuation));
        assertEquals("GB", code);
        // The store from the dependency provider must hold the same code, which shows the derived
        // value was saved and not only returned.
        assertEquals("GB", ((CountryCodeStore) DependencyProvider.resolve(66713)).getCountryCode(jid).value);
    }
}
