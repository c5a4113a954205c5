/*
 * Checks that the orchestrator's nonce handling first resolves the companion certificate and then
 * fails to reach an account server. One cache is seeded with a parsed X.509 certificate under the
 * default key and is shared by the store, the fetcher and the certificate helper, so the
 * cert-fetch closure can answer from it. That exact instance is then wrapped as a successful fetch
 * and handed to the result closure, which must throw an IOException. Each closure runs to
 * completion under runBlocking, wrapped by ContextSwitcher.block.
 */
package com.lanvedor.waffle.companions.accountlinking.accesstoken;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import X.AccessTokenOrchestrator;
import X.AccountLinkingFbPasswordlessEntityOperationHelper;
import X.CertFetchSuccess;
import X.CertificateCache;
import X.CertificateFetcher;
import X.CertificateKeys;
import X.CertificateStore;
import X.CompanionWaffleCertificateHelper;
import X.ContextSwitcher;
import X.Identifier;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

/** A nonce from the primary device: the companion's certificate is fetched, then the account server is asked for the token. */
public class AccessTokenOrchestratorTest {
    /**
     * Base64 text of DER certificate bytes. It must still parse as X.509, or the test fails before
     * the orchestrator is reached.
     */
    private static final String CERTIFICATE = "MIIBhzCCAS2gAwIBAgIURJ/H6oO6SyW6Y0Y2EMZ+PkXzQHowCgYIKoZIzj0EAwIwGTEXMBUGA1UEAwwOY29tcGFuaW9uLXRlc3QwHhcNMjYxMjEzMjIyNjQ4WhcNMzYxMjEwMjIyNjQ4WjAZMRcwFQYDVQQDDA5jb21wYW5pb24tdGVzdDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABBYe2dm4tdAUAJtaKT4qZq0tWVaTrdwgTSSM4BiIJmIeyuSTpsXJxfY9OPURXZ4lXmDzVdEdoxZFcBQ4rjXTZ0yjUzBRMB0GA1UdDgQWBBST2Hjv7nmofa1bZecUiw3d7g2w1TAfBgNVHSMEGDAWgBST2Hjv7nmofa1bZecUiw3d7g2w1TAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0gAMEUCIDI8H3dSI/ia37d2seSvBVOvVNaD/L5TM2jUhU29LhubAiEAxNBcc6gkZdLZmeDk6lrh0+kP6qi6d3UMAa8hGF5sS5k=";

    @Test
    public void fetchesTheCertificateThenAsksForTheToken() throws Exception {
        // The certificate is parsed up front so that the same object can be seeded into the cache
        // and later compared by identity.
        X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(CERTIFICATE)));
        CertificateCache cache = new CertificateCache();
        // Seeding DEFAULT_KEY lets the fetch closure return a certificate without a server. The
        // assertSame below depends on this exact instance.
        cache.put(CertificateKeys.DEFAULT_KEY, certificate);
        // The store and the fetcher get the same cache, and the helper's suppliers below hand back
        // this store and this cache on every call.
        CertificateStore store = new CertificateStore(cache, new CertificateFetcher(cache));
        AccessTokenOrchestrator orchestrator = new AccessTokenOrchestrator(
                new CompanionWaffleCertificateHelper(Dispatchers.getIO(), () -> store, () -> cache),
                new AccountLinkingFbPasswordlessEntityOperationHelper(Dispatchers.getIO()));

        // runBlocking holds the test thread until the closure finishes, so fetched holds its final
        // result.
        Object fetched = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(
                new AccessTokenOrchestratorHandleNonceFromPrimaryCertFetchResultClosure(orchestrator, null)));
        // Identity, not equality: the fetch must return the cached object itself, not a copy or a
        // newly fetched one.
        assertSame(certificate, fetched);

        try {
            // The fetched certificate goes in as a successful fetch result, together with a nonce
            // identifier and a second identifier that the expected error message must name.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(new AccessTokenOrchestratorHandleNonceFromPrimaryResultClosure(
                    new Identifier("nonce-1"), new Identifier("100045"), orchestrator, new CertFetchSuccess(fetched), null)));
            // fail throws an AssertionError, which is an Error and not an Exception, so the catch
            // below does not swallow it.
            fail("a token came without an account server");
        } catch (Exception e) {
            // The exception's text is used as the assertion message, so a wrong exception shows up
            // in the report. The test requires an IOException whose message contains both "100045"
            // and "3 attempts".
            assertTrue(String.valueOf(e), e instanceof IOException && e.getMessage().contains("100045") && e.getMessage().contains("3 attempts"));
        }
    }
}
