package X;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/** The Meta AI model setting: which model (base or premium) is selected, saved on each choice. */
public class PremiumModelSettingViewModel extends AndroidViewModel {
    public static final int MODEL_BASE = 0;
    public static final int MODEL_PREMIUM = 1;

    public final EventLogger logger = new EventLogger();

    /** The quota and model choice store, made on first use. */
    public final LazyProvider quotaManager;

    /** The selected model: MODEL_BASE or MODEL_PREMIUM. */
    public final MutableLiveData<Integer> modelState;

    public PremiumModelSettingViewModel(Application application) {
        super(application);
        // The manager is resolved from the app component only when this lazy is first read.
        this.quotaManager = new LazyProvider(() -> ApplicationComponent.of(application).resolve(PremiumQuotaManager.class));
        // Reading it here resolves the manager at once and starts the state from the saved choice;
        // nothing saved means base.
        this.modelState = new MutableLiveData<>(((PremiumQuotaManager) quotaManager.get()).isPremiumSelected() ? MODEL_PREMIUM : MODEL_BASE);
    }

    /** The view model of a model-setting screen (its lazy is created on first use). */
    public static PremiumModelSettingViewModel of(Object screen) {
        // The screen must be that activity, or the cast throws; reading the lazy creates the view
        // model on first call.
        return (PremiumModelSettingViewModel) ((com.lanvedor.metaai.ui.premium.MetaAiPremiumModelSettingActivity) screen).viewModel.getValue();
    }

    /** The user picked a model: it is saved and becomes the state. */
    public void selectModel(int model) {
        ((PremiumQuotaManager) quotaManager.get()).setPremiumSelected(model == MODEL_PREMIUM);
        // Set after saving, on the main thread. Any number other than MODEL_PREMIUM is saved as
        // base, though the state keeps it as passed.
        modelState.setValue(model);
    }
}
