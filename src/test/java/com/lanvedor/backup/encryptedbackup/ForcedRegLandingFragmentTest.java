/*
 * Attaches the forced-registration landing fragment to the home activity and checks its subtitle,
 * image and two buttons. The buttons are checked against the activity-scoped EncBackupViewModel,
 * whose page value records where the flow moves next. Status 9 switches the subtitle to the
 * password prompt, and when no status is set the default subtitle shows. The last test opens the
 * more-options sheet and checks two things when the encryption key row is chosen: the flow moves
 * to the key-creation page, and the sheet closes.
 */
package com.lanvedor.backup.encryptedbackup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.R;
import com.pelnerio.StartApp;

/** The encrypted backup's landing during registration: its subtitle and its two ways on. */
@RunWith(RobolectricTestRunner.class)
public class ForcedRegLandingFragmentTest {

    @Test
    public void continueAndTurnOffMoveTheFlowOn() {
        HomeActivity host = StartApp.launch();
        EncBackupViewModel flow = new ViewModelProvider(host).get(EncBackupViewModel.class);
        // Set before the fragment is added, so its first view already reflects status 9.
        flow.setStatus(9);
        ForcedRegLandingFragment landing = new ForcedRegLandingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, landing).commitNow();

        assertEquals("Enter your backup password to continue",
                ((TextView) landing.requireView().findViewById(R.id.enc_backup_validate_password_info_subtitle_info)).getText().toString());
        assertNotNull(((ImageView) landing.requireView().findViewById(R.id.enc_backup_forced_reg_landing_image)).getDrawable());

        // Each button writes its page constant into flow.page. The assert follows the click with
        // no looper idle, so the write happens within the click.
        landing.requireView().findViewById(R.id.enc_backup_validate_password_continue_button).performClick();
        assertEquals(Integer.valueOf(EncBackupViewModel.PAGE_ENTER_PASSWORD), flow.page.getValue());
        landing.requireView().findViewById(R.id.enc_backup_validate_password_turn_off_button).performClick();
        assertEquals(Integer.valueOf(EncBackupViewModel.PAGE_TURN_OFF), flow.page.getValue());
    }

    @Test
    public void otherStatusesKeepTheDefaultSubtitle() {
        HomeActivity host = StartApp.launch();
        ForcedRegLandingFragment landing = new ForcedRegLandingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, landing).commitNow();
        assertEquals("Your chat backup is end-to-end encrypted",
                ((TextView) landing.requireView().findViewById(R.id.enc_backup_validate_password_info_subtitle_info)).getText().toString());
    }

    @Test
    public void moreOptionsChoosesAPasswordOrAKey() {
        HomeActivity host = StartApp.launch();
        EncBackupViewModel flow = new ViewModelProvider(host).get(EncBackupViewModel.class);
        MoreOptionsBottomSheet sheet = new MoreOptionsBottomSheet();
        sheet.show(host.getSupportFragmentManager(), "more_options");
        // Idling runs the show transaction, so requireView() has a view to return.
        ShadowLooper.idleMainLooper();
        com.lanvedor.wds.components.list.listitem.WDSListItem key = sheet.requireView().findViewById(R.id.enc_backup_more_options_encryption_key);
        // The row's first child is read as its title TextView.
        assertEquals("Use 64-digit encryption key", ((TextView) key.getChildAt(0)).getText().toString());

        key.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Integer.valueOf(EncBackupViewModel.PAGE_CREATE_KEY), flow.page.getValue());
        // Choosing an option also dismisses the sheet, so it is no longer added.
        assertEquals(false, sheet.isAdded());
    }
}
