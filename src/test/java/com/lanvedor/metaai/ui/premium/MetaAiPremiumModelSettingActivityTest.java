/*
 * Runs MetaAiPremiumModelSettingActivity and checks that its radio buttons, its view model's
 * modelState and its PremiumQuotaManager follow the user's choice. The starting state is read
 * after the main looper is idled. The premium button is then clicked, and the base button is
 * clicked again to show that the choice can be undone.
 */
package com.lanvedor.metaai.ui.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelnerio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import X.PremiumModelSettingViewModel;
import X.PremiumQuotaManager;

/** The Meta AI model setting: choosing the premium model checks it and keeps the choice. */
@RunWith(RobolectricTestRunner.class)
public class MetaAiPremiumModelSettingActivityTest {

    @Test
    public void choosingThePremiumModelSelectsAndSavesIt() {
        MetaAiPremiumModelSettingActivity activity =
                Robolectric.buildActivity(MetaAiPremiumModelSettingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RadioButton base = activity.findViewById(R.id.base_model_radio_button);
        RadioButton premium = activity.findViewById(R.id.premium_model_radio_button);
        // Before any choice, the base model is the selection.
        assertTrue(base.isChecked());
        assertFalse(premium.isChecked());
        assertEquals("Use Meta AI Pro (premium)", ((TextView) activity.findViewById(R.id.premium_model_title)).getText().toString());
        // The quota indicator stays hidden in the starting state.
        assertEquals(View.GONE, activity.findViewById(R.id.premium_quota_exceeding_indicator).getVisibility());

        premium.performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(premium.isChecked());
        assertFalse(base.isChecked());
        // PremiumModelSettingViewModel.of is asked for this activity's view model, whose
        // modelState holds the value the click set.
        assertEquals(Integer.valueOf(PremiumModelSettingViewModel.MODEL_PREMIUM), PremiumModelSettingViewModel.of(activity).modelState.getValue());
        assertTrue(((PremiumQuotaManager) PremiumModelSettingViewModel.of(activity).quotaManager.get()).isPremiumSelected());

        activity.findViewById(R.id.toolbar);
        // Clicking base again clears the premium selection in the quota manager.
        base.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(((PremiumQuotaManager) PremiumModelSettingViewModel.of(activity).quotaManager.get()).isPremiumSelected());
    }
}
