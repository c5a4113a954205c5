/*
 * When the class loads, registers the reminder duration sheet's tap handler with OwnerActions,
 * keyed by the sheet's class name. The handler gets the sheet, an action index and a value.
 * Indexes 3 to 5 take a timestamp from the matching preset option and the current time. Index 6
 * opens a 24-hour picker starting at the current time. Each path hands the store an int timestamp.
 */
package com.lanvedor.reminders.view;

import X.OwnerActions;
import android.app.TimePickerDialog;
import common.ReminderOption;
import common.ReminderStore;
import java.util.Calendar;

/**
 * The reminder duration sheet's taps: 3, 4 and 5 set the reminder in 2, 8 or 24 hours; 6 lets the
 * user pick the time (the next time the clock shows it).
 */
final class ReminderDurationBottomSheetActions {
    static {
        OwnerActions.register(ReminderDurationBottomSheet.class.getName(), (owner, index, value) -> {
            ReminderDurationBottomSheet sheet = (ReminderDurationBottomSheet) owner;
            // The store is resolved once per tap from the sheet's lazy value, and the picker
            // callback reuses that same store.
            ReminderStore store = (ReminderStore) sheet.reminderStore.getValue();
            switch (index) {
                case 3:
                    // The current time is passed in milliseconds, and the option derives the
                    // reminder timestamp from it.
                    store.setReminder(((ReminderOption) sheet.twoHourOption.getValue()).timestampS(System.currentTimeMillis()));
                    break;
                case 4:
                    store.setReminder(((ReminderOption) sheet.eightHourOption.getValue()).timestampS(System.currentTimeMillis()));
                    break;
                case 5:
                    store.setReminder(((ReminderOption) sheet.twentyFourHourOption.getValue()).timestampS(System.currentTimeMillis()));
                    break;
                case 6: {
                    Calendar now = Calendar.getInstance();
                    new TimePickerDialog(sheet.requireContext(), (picker, hour, minute) -> {
                        Calendar at = Calendar.getInstance();
                        at.set(Calendar.HOUR_OF_DAY, hour);
                        at.set(Calendar.MINUTE, minute);
                        // Seconds are zeroed, but milliseconds stay as they were when the Calendar
                        // was created.
                        at.set(Calendar.SECOND, 0);
                        // A time at or before now moves to the next day: picking 09:00 at 10:30
                        // gives 09:00 tomorrow, while picking 11:00 stays today.
                        if (!at.after(Calendar.getInstance())) {
                            at.add(Calendar.DAY_OF_MONTH, 1);
                        }
                        // Milliseconds are divided down to whole seconds and narrowed to int.
                        store.setReminder((int) (at.getTimeInMillis() / 1000L));
                    }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
                    break;
                }
                default:
                    // Any other index throws instead of being ignored.
                    throw new IllegalStateException("no action " + index + " for the reminder duration sheet");
            }
        });
    }

    private ReminderDurationBottomSheetActions() {
    }
}
