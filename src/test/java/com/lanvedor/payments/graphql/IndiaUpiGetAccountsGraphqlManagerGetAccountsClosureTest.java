/*
 * Invokes the UPI get-accounts closure directly, with fixed device, provider, account type and
 * network arguments and a chosen bank code. The client records each request and answers at once
 * with an empty JSON object. The first test stores a user id in the ErrorFactory registry and
 * checks that the sent GetUpiAccounts request carries that id, the bank and the provider. It also
 * checks that the listener receives a GetUpiAccountsResponseImpl and that a second identical run
 * is answered without a second send. The second test uses a bare GraphQLClient and expects an
 * IOException at the listener and no accounts.
 */
package com.lanvedor.payments.graphql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import X.AccountsListener;
import X.ErrorFactory;
import X.GetAccountsGraphqlManager;
import X.GraphQLCall;
import X.GraphQLClient;
import X.GraphQLRequest;
import X.Unit;
import X.UserIdKey;

import com.lanvedor.infra.graphql.generated.indiaupi.GetUpiAccountsResponseImpl;

import common.BaseGraphQlResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** The UPI accounts query: built from the bank, device and stored user id, answered to the listener. */
@RunWith(RobolectricTestRunner.class)
public class IndiaUpiGetAccountsGraphqlManagerGetAccountsClosureTest {

    /** Records what the closure asked and answers it like the endpoint would. */
    private static final class AnsweringClient extends GraphQLClient {
        /**
         * Each send adds its request here, so the list size counts the requests that reached the
         * client; that is how a cache hit shows up.
         */
        final List<GraphQLRequest> sent = new ArrayList<>();

        @Override
        public GraphQLCall send(GraphQLRequest request, Consumer<Object> onAnswer, Consumer<Throwable> onFailure) {
            sent.add(request);
            // For this test, an empty object is enough for the listener to receive a
            // GetUpiAccountsResponseImpl.
            onAnswer.accept(new JSONObject());
            return new GraphQLCall(request);
        }
    }

    /**
     * Keeps the latest success and the latest failure separately, so a test can check that one
     * arrived and the other did not.
     */
    private static final class Recorder implements AccountsListener {
        BaseGraphQlResponse accounts;
        Throwable error;

        @Override
        public void onAccounts(BaseGraphQlResponse response) {
            accounts = response;
        }

        @Override
        public void onAccountsError(Throwable error) {
            this.error = error;
        }
    }

    private static void run(GetAccountsGraphqlManager manager, AccountsListener listener, String bank) {
        // Of the fixed strings, only "psp-a" is checked, as provider_type; the bank argument
        // becomes bank_code, and the final null is passed as is.
        new IndiaUpiGetAccountsGraphqlManagerGetAccountsClosure(listener, manager, bank, "device-1", "psp-a",
                "SAVINGS", "wifi-1", null).invokeSuspend(Unit.INSTANCE);
    }

    @Test
    public void queryCarriesTheUserAndBankAndItsAnswerReachesTheListenerOnceThenFromCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The user id is read from this registry when the query is built, so it is stored before
        // the closure runs; it comes back as the id variable.
        ErrorFactory.getRegistry(context).put(UserIdKey.USER_ID, "u-42");
        AnsweringClient client = new AnsweringClient();
        Recorder listener = new Recorder();

        run(new GetAccountsGraphqlManager(context, client), listener, "HDFC");
        assertEquals(1, client.sent.size());
        GraphQLRequest sent = client.sent.get(0);
        assertEquals("GetUpiAccounts", sent.operationName);
        assertEquals("u-42", sent.variables.getString("id"));
        assertEquals("HDFC", sent.variables.getString("bank_code"));
        assertEquals("psp-a", sent.variables.getString("provider_type"));
        assertTrue(listener.accounts instanceof GetUpiAccountsResponseImpl);
        assertNull(listener.error);

        // The query is cacheable: the same one again is answered without being sent.
        Recorder again = new Recorder();
        // A new manager on the same context and client still gets the cached answer: the count
        // stays at 1. So the cache is not tied to one manager instance.
        run(new GetAccountsGraphqlManager(context, client), again, "HDFC");
        assertEquals(1, client.sent.size());
        assertTrue(again.accounts instanceof GetUpiAccountsResponseImpl);
    }

    @Test
    public void withNoEndpointReachableTheListenerGetsTheFailure() {
        Recorder listener = new Recorder();
        // This test expects the base GraphQLClient to fail the request with an IOException, which
        // the closure passes to onAccountsError.
        run(new GetAccountsGraphqlManager(RuntimeEnvironment.getApplication(), new GraphQLClient()), listener, "SBI");
        assertTrue(listener.error instanceof IOException);
        assertNull(listener.accounts);
    }
}
