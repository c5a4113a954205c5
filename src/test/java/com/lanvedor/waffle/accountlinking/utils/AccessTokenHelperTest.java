/*
 * Runs the access token refresh closure twice: first with an empty account key store, then after
 * linking an account. With no account, the refresh fails with an IllegalStateException. With an
 * account it contacts the server, and since the test gives it nothing to reach, it is expected to
 * fail with an IOException that names the account id and the retry count.
 */
package com.lanvedor.waffle.accountlinking.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import X.AccessTokenHelper;
import X.AccountKeys;
import X.ContextSwitcher;
import X.LinkedAccount;
import X.WfalAccountKey;

import java.io.IOException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** Refreshing the linked account's access token: refused without a linked account, asked of the server with one. */
public class AccessTokenHelperTest {

    @Test
    public void refreshNeedsALinkedAccountAndAsksTheServer() throws Exception {
        WfalAccountKey accounts = new WfalAccountKey();
        // The helper gets the account store through a supplier, so the second refresh sees the
        // account linked later.
        AccessTokenHelper helper = new AccessTokenHelper(() -> accounts);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(new AccessTokenHelperRefreshAccessTokenClosure2(helper, null)));
            fail("refreshed without a linked account");
        } catch (IllegalStateException e) {
            // The exact message text is part of what is checked here.
            assertEquals("user does not exist", e.getMessage());
        }

        // Links an account with its id and old token under the shared account key.
        accounts.linkAccount(AccountKeys.ACCOUNT_KEY, new LinkedAccount("100045", "old-token"));
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(new AccessTokenHelperRefreshAccessTokenClosure2(helper, null)));
            fail("refreshed without an account server");
        } catch (Exception e) {
            // Catching Exception catches other failures too; the message argument prints the
            // exception if the type or text checks fail.
            assertTrue(String.valueOf(e), e instanceof IOException && e.getMessage().contains("100045") && e.getMessage().contains("3 attempts"));
        }
    }
}
