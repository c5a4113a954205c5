/*
 * Walks the business compliance detail screen from offline to online under Robolectric. Details
 * for a business URI go into the BusinessComplianceClient singleton, the shadow
 * ConnectivityManager reports no active network, and the activity starts with that URI in
 * EXTRA_CACHE_JID. After a Wi-Fi network is connected and retry is clicked, the test polls until
 * the wrapper card shows.
 */
package com.lanvedor.businessprofile.businesscompliance.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Pair;
import android.view.View;

import com.pelnerio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Arrays;

import X.BusinessComplianceClient;

/** Offline the screen offers a retry; once online, retry loads the business's details into the list. */
@RunWith(RobolectricTestRunner.class)
public class BusinessComplianceDetailActivityTest {

    @Test
    public void retryLoadsTheDetailsOnceOnline() throws Exception {
        Uri business = Uri.parse("jid:15550001111@s.whatsapp.net");
        BusinessComplianceClient.getInstance().put(business, Arrays.asList(
                Pair.create("Business name", "Example Traders"),
                Pair.create("Customer care email", "care@example.com")));
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is set before the activity is set up, so the screen starts offline and shows the
        // error layout.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessComplianceDetailActivity.class)
                .putExtra("EXTRA_CACHE_JID", business);
        BusinessComplianceDetailActivity activity = Robolectric.buildActivity(BusinessComplianceDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.networkErrorLayout.getVisibility());
        assertEquals(View.GONE, activity.wrapperCard.getVisibility());

        // The connection is set before the click so that the retry sees a network.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity.findViewById(R.id.business_compliance_network_error_retry).performClick();
        // The retried load completes asynchronously: up to 100 rounds of a 20 ms sleep and a
        // main-looper idle, about two seconds.
        for (int i = 0; i < 100 && activity.wrapperCard.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, activity.wrapperCard.getVisibility());
        assertEquals(View.GONE, activity.networkErrorLayout.getVisibility());
        // Two pairs were stored, so two rows are expected.
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
    }
}
