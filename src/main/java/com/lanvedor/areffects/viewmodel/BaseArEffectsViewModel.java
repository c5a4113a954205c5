package com.lanvedor.areffects.viewmodel;

import X.ArEffect;
import X.ArEffectSelection;
import X.ArEffectsSelectionState;
import X.ArEffectsUiState;
import X.EnableEffectCallback;
import X.ArrayListUtils;
import X.FlmConsentManager;
import X.HeaderLayoutState;
import X.Provider;
import X.MutableStateFlow2;
import X.NameValuePair;
import X.RemoveAllState;
import X.StateStream;
import X.ViewState;
import X.WdsButtonFactory;
import androidx.lifecycle.ViewModel;
import com.lanvedor.areffects.model.ArEffectsCategory;
import com.pelnerio.R;
import com.lanvedor.areffects.viewmodel.session.ArEffectSession;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/**
 * The AR effects shared by a camera screen and its effects header: each offered effect (by
 * category) with its state, at most one applied effect per category, and the header's layout.
 */
public class BaseArEffectsViewModel extends ViewModel {
    public final MutableStateFlow2 headerLayoutState =
            new MutableStateFlow2(new HeaderLayoutState(new WdsButtonFactory(), R.dimen.ar_effects_header_button_spacing));
    /** The offered effects: (category, effect) to its view state (applied flag, strength). */
    public final MutableStateFlow2 effectStates = new MutableStateFlow2(new LinkedHashMap<>());
    public final MutableStateFlow2 removeAllState = new MutableStateFlow2(new RemoveAllState());
    /** Whether the header's buttons take clicks. */
    public final MutableStateFlow2 buttonsEnabled = new MutableStateFlow2(Boolean.TRUE);

    /** The tray's selected category. */
    public final MutableStateFlow2 selectionFlow = new MutableStateFlow2(new ArEffectsSelectionState());
    public final ArEffectsUiState uiState = new ArEffectsUiState();
    /**
     * EnumMap holds at most one session per category, and this class never removes one.
     */
    private final Map<ArEffectsCategory, ArEffectSession> sessions = new EnumMap<>(ArEffectsCategory.class);

    /** The categories the tray offers, in order. */
    public static final class State {
        public final List<ArEffectsCategory> categories;

        State(List<ArEffectsCategory> categories) {
            this.categories = categories;
        }
    }

    /**
     * Categories come in the order their first effect appears in the map, each listed once. The
     * list is empty when no effect is offered.
     */
    public static State getState(BaseArEffectsViewModel model) {
        List<ArEffectsCategory> categories = new ArrayList<>();
        for (NameValuePair key : model.states().keySet()) {
            if (!categories.contains(key.first)) {
                categories.add((ArEffectsCategory) key.first);
            }
        }
        return new State(categories);
    }

    public static ArEffectsUiState getUiState(BaseArEffectsViewModel model) {
        return model.uiState;
    }

    /** The session of a category that offers effects (made on first use); null for a category without effects. */
    public ArEffectSession getSession(ArEffectsCategory category) {
        // A category with no offered effect never gets a session.
        if (!getState(this).categories.contains(category)) {
            return null;
        }
        // computeIfAbsent makes the session on the first call, and later calls return that same
        // session.
        return sessions.computeIfAbsent(category, ArEffectSession::new);
    }

    /** The offered effect with the id, as (category, selection); null when none has it. */
    public Object resolveEffect(String effectId, kotlin.coroutines.Continuation continuation) {
        // The first match in map order wins. A null effectId matches nothing.
        for (NameValuePair key : states().keySet()) {
            ArEffect effect = (ArEffect) key.second;
            if (effect.id.equals(effectId)) {
                return new NameValuePair(key.first, new ArEffectSelection(effect));
            }
        }
        return null;
    }

    /** Applies the effect once the face-landmark consent is given (at once when it already is). */
    public void applyEffect(android.content.Context context, ArEffectsCategory category, ArEffect effect, Float strength,
            JSONObject platformEvent, boolean isFromButton, boolean stopOnPlatformEventsCheck) {
        // Every argument is carried in the callback, so applying later uses the values of this
        // call.
        flmConsentManager.get().runWithConsent(context,
                new EnableEffectCallback(context, category, effect, this, strength, platformEvent, isFromButton, stopOnPlatformEventsCheck));
    }

    /** The user's consent to face-landmark processing, which the effects need. */
    public final Provider<FlmConsentManager> flmConsentManager = () -> ArrayListUtils.appService(FlmConsentManager.class);
    /** The camera's AR session the effects run in; null until the camera starts it. */
    public Object activeSession;

    public Object getActiveSession() {
        return activeSession;
    }

    /**
     * Applies the effect in its category (replacing the applied one), at strength when given. The
     * session, platform event and origin say where the request came from.
     */
    public void enableEffect(ArEffectsCategory category, ArEffect effect, Float strength, Object session, JSONObject platformEvent,
            boolean isFromButton, boolean checkPlatformEvents) {
        // Only entries of this category change, so other categories keep their applied effects.
        for (Map.Entry<NameValuePair, ViewState> entry : states().entrySet()) {
            if (entry.getKey().first == category) {
                // If the effect is not offered in this category, every flag is false and the
                // category is left with nothing applied.
                boolean chosen = entry.getKey().second.equals(effect);
                entry.getValue().effectStateFlow.setValue(chosen);
                // Strength goes only to the chosen effect, and only when it has a strength flow. A
                // null strength keeps the last value.
                if (chosen && strength != null && entry.getValue().secondaryStateFlow != null) {
                    entry.getValue().secondaryStateFlow.setValue(strength);
                }
            }
        }
        // The remove-all flag is recomputed after every change so it follows the applied flags.
        updateRemoveAll();
    }

    public static StateStream buttonsStateFlowOf(kotlin.Lazy viewModel) {
        return ((BaseArEffectsViewModel) viewModel.getValue()).buttonsEnabled;
    }

    @SuppressWarnings("unchecked")
    private Map<NameValuePair, ViewState> states() {
        return (Map<NameValuePair, ViewState>) effectStates.getValue();
    }

    /** Applies the effect, replacing the category's applied one; removes it when it is already applied. */
    public void toggleEffect(ArEffectsCategory category, Object effect) {
        for (Map.Entry<NameValuePair, ViewState> entry : states().entrySet()) {
            if (entry.getKey().first == category) {
                // The flag is read before it is written. Tapping the applied effect again leaves
                // the category with none applied, and tapping another swaps to it.
                boolean wasApplied = Boolean.TRUE.equals(entry.getValue().effectStateFlow.getValue());
                entry.getValue().effectStateFlow.setValue(entry.getKey().second.equals(effect) && !wasApplied);
            }
        }
        updateRemoveAll();
    }

    /** Removes every applied effect. */
    public void removeAllEffects() {
        for (ViewState state : states().values()) {
            state.effectStateFlow.setValue(Boolean.FALSE);
        }
        updateRemoveAll();
    }

    /**
     * This is true when any effect in any category is applied, and false for an empty map.
     */
    private void updateRemoveAll() {
        boolean anyApplied = false;
        for (ViewState state : states().values()) {
            anyApplied |= Boolean.TRUE.equals(state.effectStateFlow.getValue());
        }
        ((RemoveAllState) removeAllState.getValue()).stateFlow.setValue(anyApplied);
    }

    /** Whether gen-AI backgrounds can run here. */
    public final Provider<X.GenAiSupport> genAiSupport = () -> ArrayListUtils.appService(X.GenAiSupport.class);
    /** The sheet where the user asks for a gen-AI background. */
    public final Provider<X.ImagineSheet> imagineSheet = () -> ArrayListUtils.appService(X.ImagineSheet.class);
    /** The state of the gen-AI background request. */
    public final X.GenAiStatusHolder genAiStatusHolder = new X.GenAiStatusHolder();
    /** Where the effects are used (0: the camera). */
    public int effectSource;

    public int getEffectSource() {
        return effectSource;
    }
}
