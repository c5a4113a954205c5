/*
 * Checks that SizeLoaderTask writes a formatted total size into a TextView, and writes nothing
 * once the view's tag no longer holds the list the task was given. Messages are backed by
 * temporary files of known length. The task runs synchronously through a direct executor, and the
 * main looper is then drained so that the posted result is applied before the assertions.
 */
package app.payments.transactiondetails;

import static org.junit.Assert.assertEquals;

import android.text.format.Formatter;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** The size of a set of media messages, shown in the view only while it still shows that set. */
@RunWith(RobolectricTestRunner.class)
public class SizeLoaderTaskTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Builds a message whose media file holds `bytes` zero bytes and whose transferred flag is
     * given by the caller.
     */
    private CaptionMessage message(String id, int bytes, boolean transferred) throws Exception {
        File file = folder.newFile(id);
        Files.write(file.toPath(), new byte[bytes]);
        CaptionMessage message = new CaptionMessage(new PaymentTransactionKey(null, true, id), 0L);
        message.mediaInfo = new StatusMediaInfo(file);
        message.mediaInfo.transferred = transferred;
        // Every message gets the same fileSize of 5_000, which differs from its real file length.
        // The expected 5_000 below is therefore 2_000 + 3_000 from the two transferred files, not
        // 2 × 5_000.
        message.fileSize = 5_000;
        return message;
    }

    @Test
    public void sumsTheDownloadedFilesIntoTheViewStillShowingThem() throws Exception {
        LocaleStrings strings = new LocaleStrings(RuntimeEnvironment.getApplication());
        // Message "c" is not transferred, so its 7_000 bytes stay out of the total.
        List<CaptionMessage> items = Arrays.asList(message("a", 2_000, true), message("b", 3_000, true), message("c", 7_000, false));
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setTag(items);
        // Runnable::run runs the background step on the test thread, and idleMainLooper then runs
        // the result step that was posted to the main thread.
        new SizeLoaderTask(new ChatMediaCache(), strings, view, items).executeOnExecutor(Runnable::run);
        ShadowLooper.idleMainLooper();
        assertEquals(Formatter.formatShortFileSize(RuntimeEnvironment.getApplication(), 5_000), view.getText().toString());

        view.setText("");
        // The tag now holds a different list, as if the view had been reused for other items. The
        // task, still carrying the old list, must leave the empty text alone.
        view.setTag(Arrays.asList(items.get(0)));
        new SizeLoaderTask(new ChatMediaCache(), strings, view, items).executeOnExecutor(Runnable::run);
        ShadowLooper.idleMainLooper();
        assertEquals("", view.getText().toString());
    }
}
