/*
 * Opens the Brazil bank list activity with parallel code and name lists plus an order message id,
 * and waits until the list's adapter holds both banks. It lays the RecyclerView out at a fixed
 * size so the rows exist as children. It then checks that the loading shimmer is hidden, the
 * toolbar title is set, and a logging entry was recorded for the order. Clicking the second row
 * finishes the activity with RESULT_OK and that bank's code.
 */
package com.lanvedor.payments.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.pelnerio.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import X.BankListAdapterListener;

/** The Brazil bank picker: the banks it is opened with are listed, and a tap returns that bank. */
@RunWith(RobolectricTestRunner.class)
public class BrazilBankListFragmentTest {

    @Test
    public void listsTheBanksAndReturnsTheOneTapped() throws Exception {
        // Codes and names are matched by index: "001" with "Banco Um", and "341" with "Banco
        // Dois".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrazilBankListActivity.class)
                .putStringArrayListExtra(BrazilBankListActivity.EXTRA_BANK_CODES, new ArrayList<>(Arrays.asList("001", "341")))
                .putStringArrayListExtra(BrazilBankListActivity.EXTRA_BANK_NAMES, new ArrayList<>(Arrays.asList("Banco Um", "Banco Dois")))
                .putExtra(BrazilBankListActivity.EXTRA_ORDER_MESSAGE_ID, "ORDER-7");
        BrazilBankListActivity activity = Robolectric.buildActivity(BrazilBankListActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.bank_list_view);
        // The list is filled asynchronously. The loop sleeps 10 ms and drains the main looper up
        // to 200 times, about 2 seconds, until the adapter exists and has two items.
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // An explicit measure and layout at 480 by 800 binds the rows, so getChildAt(1) returns
        // the second bank's row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.shimmer_layout).getVisibility());
        assertEquals("Choose your bank", String.valueOf(activity.getSupportActionBar().getTitle()));
        // The first logging entry carries the order id from the intent extra, under the action
        // value checked here.
        assertEquals(51, activity.orderDetailsMessageLogging.entries().get(0).action);
        assertEquals("ORDER-7", activity.orderDetailsMessageLogging.entries().get(0).messageKey.id);

        list.getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        // Tapping row 1 returns code "341", the code at index 1 of the extra.
        assertEquals("341", Shadows.shadowOf(activity).getResultIntent().getStringExtra(BankListAdapterListener.EXTRA_BANK_CODE));
    }
}
