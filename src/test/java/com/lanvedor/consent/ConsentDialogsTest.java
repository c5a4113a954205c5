/*
 * Shows each consent dialog over a launched HomeActivity, presses its positive button and checks
 * the effect. The youth test first stores a consent-attempt count of 3 in the default shared
 * preferences and in the activity-scoped ConsentNavigationViewModel's store. It then expects the
 * press to remove the preference, zero the stored counter and the attempts value, and dismiss the
 * dialog. The under-13 test expects the press to finish the activity.
 */
package com.lanvedor.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The consent dialogs: youth consent resets the stored consent, the under-13 ban closes its screen. */
@RunWith(RobolectricTestRunner.class)
public class ConsentDialogsTest {

    private static HomeActivity home() {
        HomeActivity home = StartApp.launch();
        return home;
    }

    /**
     * Twenty rounds of idling let main-looper work that posts further work run through several
     * hops, where one pass would run only what was queued at that moment.
     */
    private static void idle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void youthConsentPositiveResetsTheStoredConsent() throws Exception {
        HomeActivity home = home();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(home);
        prefs.edit().putInt(ConsentNavigationViewModel.PREF_CONSENT_ATTEMPTS, 3).commit();
        // The view model is scoped to the activity, so later lookups from the same activity get
        // this same instance.
        ConsentNavigationViewModel shared = new ViewModelProvider(home).get(ConsentNavigationViewModel.class);
        shared.consentStore.storage.counter.set(3);
        // refresh runs after both stores hold 3, so the zero readings at the end reflect the
        // dialog's reset and not an unset starting value.
        ConsentNavigationViewModel.refresh(shared);

        YouthConsentDialog dialog = new YouthConsentDialog();
        dialog.show(home.getSupportFragmentManager(), "youth_consent");
        home.getSupportFragmentManager().executePendingTransactions();
        idle();
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The reset may complete after the click returns, so the loop polls until the preference
        // is gone. It runs at most 100 rounds of idling plus a 10 ms sleep, then the assertions
        // decide.
        for (int i = 0; i < 100 && prefs.contains(ConsentNavigationViewModel.PREF_CONSENT_ATTEMPTS); i++) {
            idle();
            Thread.sleep(10);
        }
        idle();

        assertFalse(prefs.contains(ConsentNavigationViewModel.PREF_CONSENT_ATTEMPTS));
        assertEquals(0, shared.consentStore.storage.counter.get());
        assertEquals(0, (int) shared.attempts.getValue());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void underThirteenBanOkClosesTheScreen() {
        HomeActivity home = home();
        U13BanDialog dialog = new U13BanDialog();
        dialog.show(home.getSupportFragmentManager(), "u13_ban");
        home.getSupportFragmentManager().executePendingTransactions();
        idle();
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertTrue(home.isFinishing());
    }
}
