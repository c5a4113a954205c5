/*
 * Checks that StatusAdEligibility flags an account as Indian from its phone number through
 * CountryCodeResolver, and refuses ads for such an account even when the shared AppSettings flag
 * allows them.
 */
package app.payments.transactiondetails;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.CountryCodeProvider;
import X.MeManager;

import com.lanvedor.jid.PhoneUserJid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Status ads: never for an Indian account; otherwise as the app's setting says. */
@RunWith(RobolectricTestRunner.class)
public class StatusAdEligibilityTest {

    /**
     * Each call builds a fresh MeManager and AccountInfo for the number, but shares the
     * AppSettings singleton, so every instance sees the same adAllowed value.
     */
    private static StatusAdEligibility forNumber(String number) {
        MeManager me = new MeManager();
        me.setMeJid(new PhoneUserJid(number));
        AccountInfo account = new AccountInfo(me);
        return new StatusAdEligibility(account, AppSettings.getInstance(),
                new CountryCodeResolver(account, new CountryCodeProvider(RuntimeEnvironment.getApplication())));
    }

    @Test
    public void indianAccountsGetNoAds() {
        // adAllowed is static state on AppSettings and stays set after this test. It is written
        // under the class lock.
        synchronized (AppSettings.class) {
            AppSettings.adAllowed = true;
        }
        // The leading 91 is India's calling code and 49 is Germany's, so only the first account is
        // flagged.
        StatusAdEligibility indian = forNumber("919876543210");
        assertTrue(indian.isIndianUser());
        assertFalse(indian.isAdAllowed());

        StatusAdEligibility german = forNumber("4915123456789");
        assertFalse(german.isIndianUser());
        assertTrue(german.isAdAllowed());
    }
}
