/*
 * Shows the channel admin invite sheet over a launched home activity, checks its layout and the
 * choice held in a view model scoped to the home activity, then taps its primary button. After the
 * tap the sheet is gone, the shared choice reads PRIMARY, and the sheet no longer holds its
 * button.
 */
package com.lanvedor.newsletter.multiadmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import X.SheetResultViewModel;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.R;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The channel admin invite sheet: it hides the third bullet, and its primary button is the user's choice. */
@RunWith(RobolectricTestRunner.class)
public class NewsletterSendAdminInviteSheetTest {

    @Test
    public void primaryButtonRecordsTheChoiceAndClosesTheSheet() {
        // The sheet is shown through the home activity's fragment manager.
        HomeActivity home = StartApp.launch();
        NewsletterSendAdminInviteSheet sheet = new NewsletterSendAdminInviteSheet();
        sheet.show(home.getSupportFragmentManager(), "admin_invite");
        // Commits the show at once, then idles so the sheet's view exists.
        home.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        View root = sheet.requireView();
        // The sheet's third bullet is hidden.
        assertEquals(View.GONE, root.findViewById(R.id.bullet_3).getVisibility());
        SheetResultViewModel result = new ViewModelProvider(home).get(SheetResultViewModel.class);
        // Before any tap the shared choice is NONE.
        assertEquals(SheetResultViewModel.NONE, (int) result.choice.getValue());

        // The button field is set while the view exists, so it is checked before the click.
        assertNotNull(sheet.primaryButton);
        // The tap records the choice and dismisses the sheet; idling runs the dismissal.
        sheet.primaryButton.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(SheetResultViewModel.PRIMARY, (int) result.choice.getValue());
        assertFalse(sheet.isAdded());
        // Its views were released with the sheet.
        assertNull(sheet.primaryButton);
    }
}
