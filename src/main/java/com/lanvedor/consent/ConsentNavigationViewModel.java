package com.lanvedor.consent;

import X._1IP;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The consent screens' shared state, kept by their activity: how many times the user was asked
 * for youth consent, which the dialogs reset and the screens read back after {@link #refresh}.
 */
public final class ConsentNavigationViewModel extends ViewModel {
    /** The preference the count of consent prompts is stored under. */
    public static final String PREF_CONSENT_ATTEMPTS = "youth_consent_attempts";

    /** Where preference work runs. */
    public final CoroutineContext scope = Dispatchers.getIO();
    /** The scope of this view model's work (cancelled when it is cleared). */
    public final _1IP dispatcher = () -> ViewModelKt.getViewModelScope(this).getCoroutineContext();
    /** The consent data in memory. */
    public final ConsentStore consentStore = new ConsentStore();
    /** The count of consent prompts as last refreshed. */
    public final MutableStateFlow<Integer> attempts = StateFlowKt.MutableStateFlow(0);

    /** Publishes the consent data as it is now. */
    public static void refresh(ConsentNavigationViewModel viewModel) {
        // Copies the in-memory counter into the state flow. Collectors see a change only when the
        // count differs from the last published one, because a state flow drops equal values.
        viewModel.attempts.setValue(viewModel.consentStore.storage.counter.get());
    }

    /** The consent data in memory: its storage. */
    public static final class ConsentStore {
        /**
         * Each view model owns a fresh store, so the counter starts at zero and lives as long as
         * the view model.
         */
        public final Storage storage = new Storage();
    }

    /** The stored consent values. */
    public static final class Storage {
        /** How many times the user was asked for youth consent. */
        public final AtomicInteger counter = new AtomicInteger();
    }
}
