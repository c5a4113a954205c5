/*
 * Checks the save-photo flow for a profile image. mbDownloadProfile attaches a click action to the
 * ImageView. A tap opens an AlertDialog, and its positive button writes the image to a PNG under
 * the app's external Pictures folder in a "Profile Photos" subfolder. A toast then reports the
 * saved path.
 */
package teltania.options.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The profile photo's tap: it offers to save the photo, and OK writes it as a PNG. */
@RunWith(RobolectricTestRunner.class)
public class MBDownloadProfileTest {

    @Test
    public void aTapOnThePhotoThenOkSavesItUnderProfilePhotos() {
        // A plain Activity is enough as the host for the view and dialog.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView photo = new ImageView(activity);
        // A solid red drawable gives the image real content to encode, so the saved file is not
        // empty.
        photo.setImageDrawable(new ColorDrawable(Color.RED));
        MBDownloadProfile.mbDownloadProfile(activity, photo);

        photo.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Work posted to the main looper, such as the toast, runs before the checks.
        ShadowLooper.idleMainLooper();

        File dir = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Profile Photos");
        File[] saved = dir.listFiles();
        // Exactly one file is expected, so one OK press writes one image.
        assertEquals(1, saved.length);
        // The name must start with "profile_" and end with ".png"; the middle part is not checked.
        assertTrue(saved[0].getName().startsWith("profile_") && saved[0].getName().endsWith(".png"));
        assertTrue(saved[0].length() > 0);
        // The toast text is "Saved: " followed by the file's absolute path.
        assertEquals("Saved: " + saved[0].getAbsolutePath(), ShadowToast.getTextOfLatestToast());
    }
}
