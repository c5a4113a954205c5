/*
 * Checks that the certificate helper returns whatever sits in the cache under the default key, and
 * that a refresh clears that entry before its fetch fails. One cache is shared by the store, the
 * fetcher and the helper, and it is seeded with a plain object. The refresh closure must then
 * throw with the exact message "Fetch certs exception" and leave the key empty.
 */
package com.lanvedor.waffle.companions.accountlinking.operations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import X.CertificateCache;
import X.CertificateFetcher;
import X.CertificateKeys;
import X.CertificateStore;
import X.CompanionWaffleCertificateHelper;
import X.ContextSwitcher;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

/** The companion's linking certificate: the cached one is handed out; a refresh drops it and fetches anew. */
public class CompanionWaffleCertificateHelperTest {

    @Test
    public void handsOutTheCachedCertificateAndRefreshesFromTheServer() throws Exception {
        CertificateCache cache = new CertificateCache();
        CertificateStore store = new CertificateStore(cache, new CertificateFetcher(cache));
        CompanionWaffleCertificateHelper helper = new CompanionWaffleCertificateHelper(Dispatchers.getIO(), () -> store, () -> cache);
        // Any object will do, because the check is by identity and the helper is not expected to
        // parse it.
        Object certificate = new Object();
        cache.put(CertificateKeys.DEFAULT_KEY, certificate);

        Object valid = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(
                new CompanionWaffleCertificateHelper$awaitFetchValidCertificate$2(helper, null)));
        assertSame(certificate, valid);

        // No certificate server can be reached here, so the refresh must fail. The message is
        // compared exactly.
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(
                    new CompanionWaffleCertificateHelperAwaitRefreshCertificateClosure2(helper, null)));
            fail("the refresh reached a certificate server");
        } catch (Exception e) {
            assertEquals("Fetch certs exception", e.getMessage());
        }
        // The entry stays cleared after the failed fetch, so a failed refresh does not bring back
        // the old certificate.
        assertNull(cache.get(CertificateKeys.DEFAULT_KEY));
    }
}
