/*
 * Checks that the preview activity, given a plain-text file URI, shows a document info text with
 * the type tag and the short formatted size, and keeps the file it opened. The info view appears
 * asynchronously, so the test alternates main-looper idling with short sleeps until the view shows
 * up.
 */
package com.lanvedor.documentpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


/** The document preview: a file that has no picture is shown as a document with its type and size. */
@RunWith(RobolectricTestRunner.class)
public class DocumentPreviewActivityTest {

    @Test
    public void documentWithoutPictureShowsItsTypeAndSize() throws Exception {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // "twelve bytes" encodes to exactly 12 UTF-8 bytes, which is the size formatted and
            // compared below.
            out.write("twelve bytes".getBytes("UTF-8"));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentPreviewActivity.class)
                .setDataAndType(Uri.fromFile(file), "text/plain");
        DocumentPreviewActivity activity = Robolectric.buildActivity(DocumentPreviewActivity.class, intent).setup().get();

        TextView info = null;
        // Polls at most 300 rounds. Each round idles the main looper to run posted work and, if
        // the view is still absent, sleeps 10 ms, so the wait is capped near three seconds plus
        // idling time.
        for (int i = 0; i < 300 && info == null; i++) {
            ShadowLooper.idleMainLooper();
            info = activity.findViewById(com.pelnerio.R.id.document_info_text);
            if (info == null) {
                Thread.sleep(10);
            }
        }
        assertTrue("document info not shown", info != null);
        // Formatted with the same framework formatter and the activity as context, so the expected
        // text follows the same locale as the shown text.
        String size = Formatter.formatShortFileSize(activity, 12);
        // The string resource is a format with two arguments, filled here with the uppercase
        // extension TXT and the formatted size.
        assertEquals(activity.getString(com.pelnerio.R.string.APKTOOL_DUMMYVAL_0x7f120f00, "TXT", size), info.getText().toString());
        assertEquals(file, activity.mediaFile);
    }
}
