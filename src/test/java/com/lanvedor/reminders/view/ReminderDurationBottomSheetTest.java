/*
 * Shows the reminder duration sheet over the launched home activity and drives it through its
 * views. Clicking the two-hour option must record exactly one request in the data source reached
 * through the sheet's store. That request must equal the current epoch second plus 7200, within
 * two seconds, and the sheet must be removed. A second test checks the eight-hour label text.
 */
package com.lanvedor.reminders.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.StartApp;
import common.ReminderGraphQlDataSource;
import common.ReminderStore;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Picking "in 2 hours" on the reminder sheet sets the reminder two hours ahead and closes the sheet. */
@RunWith(RobolectricTestRunner.class)
public class ReminderDurationBottomSheetTest {

    @Test
    public void twoHoursSetsReminderAndCloses() throws InterruptedException {
        HomeActivity home = StartApp.launch();
        ReminderDurationBottomSheet sheet = new ReminderDurationBottomSheet();
        sheet.show(home.getSupportFragmentManager(), "reminder");
        ShadowLooper.idleMainLooper();
        TextView twoHours = sheet.requireView().findViewById(com.pelnerio.R.id.duration_2hr);
        assertFalse(twoHours.getText().toString().isEmpty());

        // Taken in seconds just before the click. The request must lie within 2 of before + 7200
        // (2 × 3600); for example, if before is 1000, any value from 8198 to 8202 passes.
        long before = System.currentTimeMillis() / 1000L;
        twoHours.performClick();
        // The store sits behind a lazy value on the sheet, and its repository's data source is
        // reached the same way.
        ReminderStore store = (ReminderStore) sheet.reminderStore.getValue();
        List<Integer> requested = ((ReminderGraphQlDataSource) store.repository.dataSource.getValue()).requestedReminders;
        // Loops until a request exists and the sheet is no longer added, at most 100 rounds of 20
        // ms, idling the main looper each round so that main-thread dismissal can run.
        for (int i = 0; i < 100 && (requested.isEmpty() || sheet.isAdded()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, requested.size());
        assertTrue(Math.abs(requested.get(0) - (before + 7200)) <= 2);
        assertFalse(sheet.isAdded());
    }

    @Test
    public void durationsCountHours() {
        ReminderDurationBottomSheet sheet = new ReminderDurationBottomSheet();
        sheet.show(StartApp.launch().getSupportFragmentManager(), "reminder");
        ShadowLooper.idleMainLooper();
        TextView eightHours = sheet.requireView().findViewById(com.pelnerio.R.id.duration_8hr);
        assertEquals("8 hours", eightHours.getText().toString());
    }
}
