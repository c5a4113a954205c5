package com.lanvedor.biz.catalog.network.graphql.directconnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvedor.jid.UserJid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import X.BusinessProfile;
import X.BusinessProfileAddress;
import X.CoroutineScopeHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** A held profile ends the fetch at once; a direct-connection profile's postcode is kept for the business. */
@RunWith(RobolectricTestRunner.class)
public class CoroutineDirectConnectionHelperTest {

    /**
     * The suspend fetch runs to completion on the test thread. The runBlocking continuation is
     * handed to the helper through SuspendLambda.handle.
     */
    private static Object fetch(CoroutineDirectConnectionHelper helper, UserJid business, boolean skipProfileCheck) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> helper.fetchDirectConnectionInfo(business, X.SuspendLambda.handle(continuation), skipProfileCheck, false));
    }

    @Test
    public void theBusinessPostcodeIsKeptAndAHeldProfileEndsTheFetch() throws Exception {
        CoroutineDirectConnectionHelper helper = new CoroutineDirectConnectionHelper(
                new CoroutineScopeHolder(Dispatchers.getIO()), new CoroutineScopeHolder(Dispatchers.getIO()));
        UserJid business = UserJid.parse("15550002222@s.whatsapp.net");
        // A direct-connection profile with an address. Its postcode, 560001, is what the fetch is
        // expected to record for the business.
        BusinessProfile profile = new BusinessProfile(1);
        profile.directConnectionEnabled = true;
        profile.address = new BusinessProfileAddress("1 Market St", "560001");
        helper.businessProfileStore.putProfile(business, profile);
        // Storing the profile alone records no postcode. Only the fetch does.
        assertNull(helper.businessProfileStore.getPostcodeForJid(business));

        // Skipping the held-profile check loads the profile and keeps its postcode; the sync that
        // follows has no server here and answers false.
        assertEquals(Boolean.FALSE, fetch(helper, business, true));
        assertEquals("560001", helper.businessProfileStore.getPostcodeForJid(business));

        // With the check, the held profile ends the fetch with true.
        assertEquals(Boolean.TRUE, fetch(helper, business, false));
    }
}
