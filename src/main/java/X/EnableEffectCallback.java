/*
 * Packs every argument of an effect-enable request into a Runnable, so the request can be held
 * back and run later, then forwarded to the view model in one call.
 */
package X;

import android.content.Context;
import com.lanvedor.areffects.model.ArEffectsCategory;
import com.lanvedor.areffects.viewmodel.BaseArEffectsViewModel;
import org.json.JSONObject;

/** Applies an AR effect once its checks (the face-landmark consent) have passed. */
public class EnableEffectCallback implements Runnable {
    public final Context context;
    public final ArEffectsCategory category;
    public final ArEffect effect;
    public final BaseArEffectsViewModel viewModel;
    public final Float strength;
    public final JSONObject platformEvent;
    public final boolean isFromButton;
    public final boolean stopOnPlatformEventsCheck;

    public EnableEffectCallback(Context context, ArEffectsCategory category, ArEffect effect, BaseArEffectsViewModel viewModel,
            Float strength, JSONObject platformEvent, boolean isFromButton, boolean stopOnPlatformEventsCheck) {
        this.context = context;
        this.category = category;
        this.effect = effect;
        this.viewModel = viewModel;
        this.strength = strength;
        this.platformEvent = platformEvent;
        this.isFromButton = isFromButton;
        this.stopOnPlatformEventsCheck = stopOnPlatformEventsCheck;
    }

    @Override
    public void run() {
        // The session is read from the view model at run time, not when the callback was built, so
        // the effect goes to whichever session is active by then.
        viewModel.enableEffect(category, effect, strength, viewModel.getActiveSession(), platformEvent, isFromButton, stopOnPlatformEventsCheck);
    }
}
