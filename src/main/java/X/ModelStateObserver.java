package X;

import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.lanvedor.metaai.ui.premium.MetaAiPremiumModelSettingActivity;

/**
 * Shows a model-setting screen's selected model: the chosen model's row is checked and the
 * other's unchecked. The index is the call site's (13: the Meta AI model setting).
 */
public class ModelStateObserver implements Observer<Integer> {
    public final Object owner;
    public final int index;

    public ModelStateObserver(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onChanged(Integer model) {
        // Only index 13 has an action; any other throws on the first change.
        if (index != 13) {
            throw new IllegalStateException("no model-state action " + index + " for " + owner.getClass().getName());
        }
        MetaAiPremiumModelSettingActivity activity = (MetaAiPremiumModelSettingActivity) owner;
        // A null or non-premium value checks the base row, so exactly one row is checked.
        boolean premium = model != null && model == PremiumModelSettingViewModel.MODEL_PREMIUM;
        ((CompoundButton) AbPropsFlags.getLazyView(activity.baseModelLazy)).setChecked(!premium);
        ((CompoundButton) AbPropsFlags.getLazyView(activity.premiumModelLazy)).setChecked(premium);
    }
}
