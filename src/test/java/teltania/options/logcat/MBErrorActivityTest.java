/*
 * Checks the crash screen. It is opened with an intent that names it by class-name string and
 * carries the report text in the "error" extra. The report is shown as-is in mb_error_text, the
 * copy button puts that same text on the system clipboard, and the close button finishes the
 * screen.
 */
package teltania.options.logcat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.pelnerio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The crash screen that MBDetectCrash opens by class name with the report in "error". */
@RunWith(RobolectricTestRunner.class)
public class MBErrorActivityTest {

    @Test
    public void showsTheReportAndCopiesIt() {
        Context app = RuntimeEnvironment.getApplication();
        // A class-name string, not a class literal, builds the intent, as a caller without a
        // compile-time reference would.
        Intent intent = new Intent().setClassName(app, "teltania.options.logcat.MBErrorActivity")
                .putExtra("error", "java.lang.IllegalStateException: boom");
        // The intent is handed to the controller so the activity's getIntent() returns it.
        MBErrorActivity screen = Robolectric.buildActivity(MBErrorActivity.class, intent).setup().get();
        TextView text = screen.findViewById(R.id.mb_error_text);
        assertEquals("java.lang.IllegalStateException: boom", text.getText().toString());

        screen.findViewById(R.id.mb_error_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is read back from the first item of the primary clip.
        assertEquals("java.lang.IllegalStateException: boom", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        screen.findViewById(R.id.mb_error_close).performClick();
        // Close only finishes the activity, which isFinishing() confirms.
        assertTrue(screen.isFinishing());
    }
}
