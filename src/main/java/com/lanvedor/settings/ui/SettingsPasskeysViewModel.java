package com.lanvedor.settings.ui;

import androidx.lifecycle.ViewModel;

import shared.PasskeyCreationContext;

/**
 * The passkey settings screen's view model: where the screen was opened from, the events the screen
 * acts on (X.CollectorScope index 38: 1 shows the progress dialog, 2 hides it, 3 closes the screen),
 * and the screen's logger.
 */
public class SettingsPasskeysViewModel extends ViewModel {
    public PasskeyCreationContext creationContext;
    public final X.FlowEmitter events = new X._1jU(common.BufferOverflow.SUSPEND, 0, 8);
    public final Logger logger = new Logger(this);

    public SettingsPasskeysViewModel() {
    }

    /** The logger of the view model that the lazy holds. */
    public static Logger getLogger(kotlin.Lazy<?> viewModel) {
        // Reading the value initializes the lazy if it hasn't been, creating the view model.
        return ((SettingsPasskeysViewModel) viewModel.getValue()).logger;
    }

    /** Logs the passkey screen's actions with the source it was opened from. */
    public static final class Logger {
        public final SettingsPasskeysViewModel viewModel;
        /** The last action logged, or 0. */
        public int lastAction;

        Logger(SettingsPasskeysViewModel viewModel) {
            this.viewModel = viewModel;
        }

        public void log(Object id, Object detail, int action) {
            // This is recorded before the event is sent.
            lastAction = action;
            // With no creation context the event is sent with source 0.
            int source = viewModel.creationContext == null ? 0 : viewModel.creationContext.source;
            ((X.EventLogger) X.ApplicationComponent.current().resolve(82614)).A03(0, action, source);
        }
    }
}
