/*
 * Runs the UPI bank-list closure's invokeSuspend directly, with a client that answers
 * synchronously, so the request, the parsing and the callback into the picker all happen within
 * that one call. AnsweringClient supplies a payload holding a title and two banks. read turns an
 * object with those fields into BankPickerData as parallel id and name lists. BankListCallback
 * hands the result to the launched IndiaUpiBankPickerActivity, which is checked for the title and
 * both lists in answer order.
 */
package com.lanvedor.payments.graphql;

import static org.junit.Assert.assertEquals;

import X.AbConfig;
import X.BankListCallback;
import X.BankListGraphqlManager;
import X.BankListRequest;
import X.BankPickerData;
import X.Continuation;
import X.GraphQLCall;
import X.GraphQLClient;
import X.GraphQLRequest;
import X.Unit;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.lanvedor.payments.indiaupi.onboarding.IndiaUpiBankPickerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Consumer;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The UPI bank list request: its answer's banks are shown by the bank picker, in order, under the title. */
@RunWith(RobolectricTestRunner.class)
public class IndiaUpiBankListGraphqlManagerGetBankListClosureTest {

    /** Answers every request with the bank list the endpoint would send. */
    private static final class AnsweringClient extends GraphQLClient {
        @Override
        public GraphQLCall send(GraphQLRequest request, Consumer<Object> onAnswer, Consumer<Throwable> onFailure) {
            try {
                JSONArray banks = new JSONArray()
                        .put(new JSONObject().put("id", "HDFC").put("name", "HDFC Bank"))
                        .put(new JSONObject().put("id", "SBI").put("name", "State Bank of India"));
                onAnswer.accept(new JSONObject().put("data",
                        new JSONObject().put("title", "Choose your bank").put("banks", banks)));
            } catch (org.json.JSONException e) {
                onFailure.accept(e);
            }
            // The returned call only wraps the request; nothing is sent anywhere.
            return new GraphQLCall(request);
        }
    }

    /**
     * Builds the picker data from an object holding a title and a banks array. Ids and names are
     * taken at the same index, so both lists keep the array's order; for example, index 1 gives
     * SBI and State Bank of India. A missing id or name becomes an empty string through optString.
     */
    private static BankPickerData read(JSONObject data) {
        ArrayList<Object> ids = new ArrayList<>();
        ArrayList<Object> names = new ArrayList<>();
        JSONArray banks = data.optJSONArray("banks");
        for (int i = 0; i < banks.length(); i++) {
            ids.add(banks.optJSONObject(i).optString("id"));
            names.add(banks.optJSONObject(i).optString("name"));
        }
        return new BankPickerData(data.optString("title"), ids, names);
    }

    @Test
    public void theAnsweredBanksAreShownByThePicker() {
        IndiaUpiBankPickerActivity activity = Robolectric.buildActivity(IndiaUpiBankPickerActivity.class).setup().get();
        BankListRequest request = new BankListRequest(new AnsweringClient(), new GraphQlCallInput(), "GetUpiBankList",
                IndiaUpiBankListGraphqlManagerGetBankListClosureTest::read);
        // The test asserts that invokeSuspend returns Unit directly, meaning it did not suspend.
        // This continuation therefore only supplies an empty context and ignores any result.
        Continuation completion = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };

        Object result = new IndiaUpiBankListGraphqlManagerGetBankListClosure(request, new BankListCallback(activity),
                new BankListGraphqlManager(AbConfig.defaultStore()), completion).invokeSuspend(Unit.INSTANCE);

        assertEquals(Unit.INSTANCE, result);
        assertEquals("Choose your bank", activity.getTitle().toString());
        assertEquals(Arrays.asList("HDFC", "SBI"), activity.banks);
        assertEquals(Arrays.asList("HDFC Bank", "State Bank of India"), activity.bankNames);
    }
}
