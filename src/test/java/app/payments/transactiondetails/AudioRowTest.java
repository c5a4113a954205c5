/*
 * Drives an audio row under Robolectric through binding, a seek-bar drag and a second binding. It
 * checks the duration label and the position that the static AudioRow.progressMap keeps for each
 * message key.
 */
package app.payments.transactiondetails;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Dragging an audio message's bar: the time shown follows, the place is kept, and the length comes back after. */
@RunWith(RobolectricTestRunner.class)
public class AudioRowTest {

    @Test
    public void draggingShowsThePositionAndKeepsIt() {
        AudioRow row = new AudioRow(RuntimeEnvironment.getApplication(), new LocaleStrings(RuntimeEnvironment.getApplication()));
        AudioMessage message = new AudioMessage(new PaymentTransactionKey(null, false, "m1"), 0L);
        message.duration = 90;
        row.bind(message);
        // A duration of 90 seconds shows as 01:30.
        assertEquals("01:30", row.durationView.getText().toString());

        AudioSeekBarListener listener = new AudioSeekBarListener(row);
        listener.onStartTrackingTouch(row.seekBar);
        row.seekBar.setProgress(65_400);
        listener.onProgressChanged(row.seekBar, 65_400, true);
        // A progress of 65,400 shows as 01:05, so the label counts whole seconds and drops the
        // remaining 400.
        assertEquals("01:05", row.durationView.getText().toString());
        listener.onStopTrackingTouch(row.seekBar);
        // The drop point is stored in the static map under the message key, so it outlives this
        // row.
        assertEquals(Integer.valueOf(65_400), AudioRow.progressMap.get(message.key));
        assertEquals("01:30", row.durationView.getText().toString());

        AudioRow again = new AudioRow(RuntimeEnvironment.getApplication(), new LocaleStrings(RuntimeEnvironment.getApplication()));
        again.bind(message);
        // A new row bound to the same message starts at the saved position.
        assertEquals(65_400, again.seekBar.getProgress());
    }
}
