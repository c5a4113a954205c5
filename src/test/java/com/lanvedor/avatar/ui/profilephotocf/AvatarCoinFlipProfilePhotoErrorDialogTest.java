/*
 * Shows the error dialog fragment over a bare ActivityBase host and checks that pressing the
 * positive button removes the fragment.
 */
package com.lanvedor.avatar.ui.profilephotocf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.ActivityBase;
import android.content.DialogInterface;
import android.widget.FrameLayout;
import androidx.appcompat.app.AlertDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The coin-flip profile photo error dialog shows its message and closes on its button. */
@RunWith(RobolectricTestRunner.class)
public class AvatarCoinFlipProfilePhotoErrorDialogTest {
    @Test
    public void buttonClosesTheDialog() {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // show a dialog.
        ActivityBase host = Robolectric.buildActivity(ActivityBase.class).setup().get();
        host.setContentView(new FrameLayout(host));
        AvatarCoinFlipProfilePhotoErrorDialog dialog = new AvatarCoinFlipProfilePhotoErrorDialog();
        dialog.show(host.getSupportFragmentManager(), "error");
        // show() commits its transaction asynchronously. Idling the looper runs it, so getDialog()
        // returns the shown AlertDialog.
        ShadowLooper.idleMainLooper();
        AlertDialog shown = (AlertDialog) dialog.getDialog();
        assertTrue(shown.isShowing());

        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // isAdded() being false means the fragment itself was removed, not just its window hidden.
        assertFalse(dialog.isAdded());
    }
}
