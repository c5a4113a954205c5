/*
 * Binds a fake network connection into the application component, runs the manager's get-links
 * closure for one lid and unwraps the links map from the returned Result. The fake answers every
 * operation with one user, whose lid is copied from the request's lids variable and who has one
 * link, so the test also requires the lid to be sent under that key.
 */
package com.lanvedor.profilelinks.sync;

import static org.junit.Assert.assertEquals;

import X.ApplicationComponent;
import X.ContextSwitcher;
import X.NetworkConnection;
import X.NetworkResult;
import X.ProfileLink;
import X.ProfileLinksSyncManager;
import X.Result;
import X.Success;


import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile links fetch: the manager's usync query is asked for the lids, and its links come back boxed in a Result. */
@RunWith(RobolectricTestRunner.class)
public class ProfileLinksFetchClosureTest {

    @Test
    public void fetchReturnsEachLidsLinks() throws Exception {
        // The reply's lid is copied from variables.lids[0]; if the request lacked that array,
        // getJSONArray would throw and the test would fail through the AssertionError.
        NetworkConnection server = new NetworkConnection() {
            @Override
            public NetworkResult execute(String operationName, JSONObject variables) {
                try {
                    return new Success(new JSONObject("{\"users\":[{\"lid\":\"" + variables.getJSONArray("lids").getString(0)
                            + "\",\"profile_links\":[{\"username\":\"ann_on_ig\"}]}]}"));
                } catch (org.json.JSONException e) {
                    throw new AssertionError(e);
                }
            }
        };
        // The fake connection is bound before the closure runs, so the fetch goes to it and not to
        // a real server.
        ApplicationComponent.current().bindInstance(NetworkConnection.class, server);
        ProfileLinksSyncManager manager = new ProfileLinksSyncManager(null, null, null);
        List<String> lids = Arrays.asList("123456789@lid");

        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(
                new ProfileLinksSyncManagerSyncProfileLinksAndSaveToDatabaseGetProfileLinksResultClosure(manager, lids, null)));

        @SuppressWarnings("unchecked")
        Map<String, List<ProfileLink>> links = (Map<String, List<ProfileLink>>) ((Result) result).value;
        assertEquals("ann_on_ig", links.get("123456789@lid").get(0).username);
    }
}
